/*
 * Shows the forecast page for one zodiac sign named by the Intent extra "rasi". onCreate builds
 * its views in code. A black ScrollView holds a vertical layout with two children: a WebView that
 * gets a sign-specific background drawable and bundled HTML page, and below it a "View Other
 * Signs" link that opens palangal2015. This scroll view replaces whatever the layout's container
 * held. The options menu works like the moon-sign screen, except that its palan15 item opens
 * palangal2016.
 */
package galravel.com.gurupeyarchi;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class viewpalangal extends Activity{
WebView content;
Button resback;
/**
 * Tappable text shown under the page; it leads to the sign list.
 */
TextView otherSigns;
/**
 * Sign name from the Intent. It is compared case-sensitively with twelve fixed names below.
 */
String rasi;
@Override
public void onCreate(Bundle savedInstanceState) {
	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();
	StrictMode.setThreadPolicy(policy);
	super.onCreate(savedInstanceState);
	setContentView(R.layout.resultpalan);
	
	// Null if the extra is absent; the first equals call below would then throw a
	// NullPointerException.
	rasi = getIntent().getStringExtra("rasi");
	
	resback=findViewById(R.id.resultback);
	// Container from resultpalan; its children are replaced at the end of onCreate.
	LinearLayout layouts= findViewById(R.id.layout);
    // The black background sits behind the transparent WebView and the white link text.
    ScrollView home_scroll=new ScrollView(this);
    home_scroll.setBackgroundColor(Color.BLACK);

    LinearLayout layout1=new LinearLayout(this);	      
    // Vertical, so the page comes first and the link follows underneath.
    layout1.setOrientation(LinearLayout.VERTICAL);
    layout1.setGravity(Gravity.TOP);
    
    // This local WebView is the one shown; it is added to layout1 after its page is chosen.
    WebView content=new WebView(this); 
    content.getSettings().setBuiltInZoomControls(true);
	content.getSettings().setSupportZoom(true);
	 // Centered link text. Its label is set after the WebView is added, so it appears below the
	 // page.
	 otherSigns=new TextView(this);
	 otherSigns.setGravity(Gravity.CENTER);
	content.getSettings().setSupportZoom(true);

	content.getSettings().setBuiltInZoomControls(true);
	// Scroll bars overlay the content at the view's edge instead of taking width from the page.
	content.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
	
// The back control only finishes this screen, returning to whatever started it.
resback.setOnClickListener(new android.view.View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		finish();
	}
});
// Starts palangal2015 with no flags, so this screen stays on the back stack beneath it.
otherSigns.setOnClickListener(new android.view.View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		Intent in = new Intent(viewpalangal.this,palangal2015.class);
		startActivity(in);
	}
});
// each sign has its own background and bundled HTML page
if (rasi.equals("Mesha"))
{                             
                // A transparent base colour lets the drawable set next show behind
                // the HTML. Every sign uses the same pair of calls in this order.
                content.setBackgroundColor(Color.TRANSPARENT);	
                content.setBackgroundResource(R.drawable.ariesbg);
				// Each branch loads a file from the app's assets. The file name must match an HTML
				// file bundled there, or the WebView shows a load error.
				content.loadUrl("file:///android_asset/aries.html");
                
}

else if (rasi.equals("Vrishabha"))
{                
                content.setBackgroundColor(Color.TRANSPARENT);	
                content.setBackgroundResource(R.drawable.taurusbg);
                content.loadUrl("file:///android_asset/taurus.html");

}

else if (rasi.equals("Mithuna"))
{                
                content.setBackgroundColor(Color.TRANSPARENT);	
                content.setBackgroundResource(R.drawable.geminibg);
				content.loadUrl("file:///android_asset/gemini.html");

}
else if (rasi.equals("Karkata"))
{                
                content.setBackgroundColor(Color.TRANSPARENT);	
                content.setBackgroundResource(R.drawable.cancerbg);
				content.loadUrl("file:///android_asset/cancer.html");
}
else if (rasi.equals("Simha"))
{                
               

// Same two-step background setup as the other signs.
content.setBackgroundColor(Color.TRANSPARENT);	
content.setBackgroundResource(R.drawable.leobg);
content.loadUrl("file:///android_asset/leo.html");
}

else if (rasi.equals("Kanya"))
{                
                content.setBackgroundColor(Color.TRANSPARENT);	
                content.setBackgroundResource(R.drawable.virgobg);
				content.loadUrl("file:///android_asset/virgo.html");
                
}

else if (rasi.equals("Thula"))
{
                
                content.setBackgroundColor(Color.TRANSPARENT);	
                content.setBackgroundResource(R.drawable.librabg);
				content.loadUrl("file:///android_asset/libra.html");
               

}

else if (rasi.equals("Vrischika"))
{
                
                content.setBackgroundColor(Color.TRANSPARENT);	
                content.setBackgroundResource(R.drawable.scorpiobg);
				content.loadUrl("file:///android_asset/scorpio.html");
                
}
else if (rasi.equals("Dhanushya"))
{
                
                content.setBackgroundColor(Color.TRANSPARENT);	
                content.setBackgroundResource(R.drawable.sagbg);
				content.loadUrl("file:///android_asset/sag.html");
                
}
else if (rasi.equals("Makara"))
{
                
                content.setBackgroundColor(Color.TRANSPARENT);	
                content.setBackgroundResource(R.drawable.capribg);
				content.loadUrl("file:///android_asset/capri.html");
               
}
else if (rasi.equals("Kumbha"))
{
                
                content.setBackgroundColor(Color.TRANSPARENT);	
                content.setBackgroundResource(R.drawable.aquarbg);
				content.loadUrl("file:///android_asset/aquar.html");
                
}
else if (rasi.equals("Meena"))
{

                content.setBackgroundColor(Color.TRANSPARENT);	
                content.setBackgroundResource(R.drawable.piscesbg);
				content.loadUrl("file:///android_asset/pisces.html");
}


// Added whether or not a name matched. An unmatched name, including one with different letter
// case, leaves the WebView blank.
layout1.addView(content);

// Html.fromHtml converts the markup into styled text for the TextView. The underline makes the
// label read as a link.
otherSigns.setText(Html.fromHtml(

		 "<p><b><u><font color=\"#ffffff\" size=\"3\" face=\"ms sans serif, verdana\">View Other Signs</font></u></b></p>"

		 ));

layout1.addView(otherSigns);				
// The layout fills the scroll view in both directions. ActionBar.LayoutParams is accepted here
// because it is a ViewGroup.LayoutParams subclass.
home_scroll.addView(layout1,new ActionBar.LayoutParams(ActionBar.LayoutParams.FILL_PARENT,ActionBar.LayoutParams.FILL_PARENT));
// Clears whatever the resultpalan layout put in the container, so only the views built here are
// shown.
layouts.removeAllViews();
layouts.addView(home_scroll);


}

/**
 * Inflates the same activity_main menu resource used by the moon-sign screen.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {


	MenuInflater inflater = getMenuInflater();
	inflater.inflate(R.menu.activity_main, menu);

	return super.onCreateOptionsMenu(menu);
}

/**
 * Dispatches on the item id and always returns true, whether or not the id matched.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
	// The up button and the home icon both bring MainActivity forward with CLEAR_TOP, which
	// finishes the activities above it.
	if (item.getItemId()== android.R.id.home) {									
		Intent int_home =new Intent(viewpalangal.this,MainActivity.class);
		int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 	    startActivity(int_home);	
	} else if (item.getItemId() == R.id.icon_home) {									
		Intent int_home =new Intent(viewpalangal.this,MainActivity.class);
		int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(int_home);	
	} 
	else if (item.getItemId() == R.id.palan15) {									
		// Unlike the moon-sign screen, palan15 here opens palangal2016, again with CLEAR_TOP.
		Intent int_home =new Intent(viewpalangal.this,palangal2016.class);
		int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(int_home);	
	} 

	
	else if (item.getItemId() == R.id.icon_porutham) {									
		// Non-cancelable dialog: Later and Never/Already only dismiss it, and only Open tries the
		// store link.
		AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);

		String desc = "An app for checking the 10 Poruthams for marriage/compatibility.";

		alt_compat.setTitle("10 Porutham");

		alt_compat.setMessage(desc).setCancelable(false)
		.setPositiveButton("Later",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
			}
		})
		.setNegativeButton("Never/Already",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
			}
		})

		.setNeutralButton("Open",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				// This needs an app that handles market URIs; if none is installed, a short
				// message says so.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=galravel.com.porutham"));
				try {
					startActivity(browserIntent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(viewpalangal.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
				}

			}
		});

		AlertDialog alert1 = alt_compat.create();
		alert1.show();

	}
	else if (item.getItemId() == R.id.rahu) {									
		// Same dialog shape, pointing at the Rahu-Ketu store id.
		AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);

		String desc = "App to find out when Rahu-Ketu Peyarchi transit takes place.";

		alt_compat.setTitle("Rahu-Ketu Peyarchi");

		alt_compat.setMessage(desc);

		alt_compat.setCancelable(false).setPositiveButton("Later",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
			}
		})
		.setNegativeButton("Never/Already",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
			}
		})
		.setNeutralButton("Open",new DialogInterface.OnClickListener() {
			// If no app can handle the market URI, the catch shows a short toast instead of
			// crashing.
			public void onClick(DialogInterface dialog,int id) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=galravel.com.rahuketupeyarchi"));
				try {
					startActivity(browserIntent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(viewpalangal.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
				}

			}
		});

		AlertDialog alert = alt_compat.create();
		alert.show();
	}
	else if (item.getItemId() == R.id.sani) {									
		// Same dialog shape, pointing at the Sani store id.
		AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);

		String desc = "App to find out when Sani Peyarchi or Saturn transit takes place.";

		alt_compat.setTitle("Sani Peyarchi");

		alt_compat.setMessage(desc);

		alt_compat.setCancelable(false)
		.setPositiveButton("Later",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
			}
		})
		.setNegativeButton("Never/Already",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
			}
		})

		.setNeutralButton("Open",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=galravel.com.sanipeyarchi"));
				try {
					startActivity(browserIntent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(viewpalangal.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
				}

			}
		});

		AlertDialog alert = alt_compat.create();
		alert.show();
	}
	
	else if (item.getItemId() == R.id.icon_exit) {									
		// Asks before leaving. Yes only shows the home screen in a new task and does not finish
		// this activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure you want to leave this App.")
		.setCancelable(false)

		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);

			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert1 = builder.create();
		// The title and icon are applied after create, on the dialog itself.
		alert1.setTitle("Close App.");
		alert1.setIcon(R.drawable.alert);
		alert1.show();
	}
	else if(item.getItemId() == R.id.share) {
		// Plain-text share with a subject and body only. The chooser lets the user pick the app
		// each time.
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		// The intent does not have a URI, so declare the "text/plain" MIME type 
		emailIntent.setType("text/plain");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Guru Peyarchi - stargazer.example");
		String text="Hi,"

				+ "I would like to suggest, this Guru Peyarchi App to you."

				+ "Click this link to download App.  http://goo.gl/b5qUzq"

				+ "\n\nRegards";
		emailIntent.putExtra(Intent.EXTRA_TEXT, text);

		startActivity(Intent.createChooser(emailIntent, "Share via"));
	}
	// Returning true marks the event as consumed, so the superclass handler is never called.
	return true;

}

}
