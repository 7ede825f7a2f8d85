/*
 * Shows one zodiac sign's prediction page, chosen by the "rasi" string extra, as a local HTML
 * asset in a WebView over a background image for that sign. onCreate builds the view tree in code:
 * a black ScrollView holding a vertical LinearLayout with the WebView and a tappable "View Other
 * Signs" label. That tree then replaces every child of R.id.layout in the inflated resultpalan
 * layout. Both the back button and the label finish the activity. The options menu, inflated from
 * activity_main, goes to other screens, offers store links in dialogs, asks before leaving to the
 * launcher, or shares a text message through a chooser.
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
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class viewpalangal16 extends Activity {

	//Declarations Variables to be Used
	WebView content;
	/**
	 * Sign name from the launching intent; only the twelve exact, case-sensitive names tested in
	 * onCreate pick a page.
	 */
	String rasi;
	/**
	 * Back button from the inflated layout; clicking it finishes the activity.
	 */
	Button resback;
	/**
	 * Label shown below the page; tapping it also finishes the activity, so both controls return
	 * to whatever activity started this one.
	 */
	TextView otherSigns;


	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Detects disk reads, disk writes and network access on the main thread; penaltyLog only
		// writes a log entry, so a violation never stops the app.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();

		// Installed before super.onCreate, so the policy also covers the layout inflation that
		// follows.
		StrictMode.setThreadPolicy(policy);
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.resultpalan); 
		Intent intent = getIntent();
		// Callers must always put a "rasi" extra: with none, this is null and the first
		// rasi.equals below throws a NullPointerException.
		rasi=intent.getStringExtra("rasi");
		resback=findViewById(R.id.resultback);
		LinearLayout layouts=findViewById(R.id.layout);
		// Built in code rather than in XML; the black background shows wherever the WebView and
		// label leave the screen uncovered.
		ScrollView home_scroll=new ScrollView(this);
		home_scroll.setBackgroundColor(Color.BLACK);
		LinearLayout contentLayout = new LinearLayout(this);  
		contentLayout.setOrientation(LinearLayout.VERTICAL);  
		contentLayout.setGravity(Gravity.TOP);
		WebView content=new WebView(this);
		// Pinch zoom with on-screen controls, so the asset pages can be enlarged.
		content.getSettings().setBuiltInZoomControls(true);
		content.getSettings().setSupportZoom(true);
		otherSigns=new TextView(this);
		otherSigns.setGravity(Gravity.CENTER);
		content.getSettings().setSupportZoom(true);
		content.getSettings().setBuiltInZoomControls(true);
      	// Scrollbars are drawn over the page at the view's edge and take no layout width from it.
      	content.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		resback.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) { 
					finish();
			}
		});
		otherSigns.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) { 
				finish();
			}
		});
		// Exact, case-sensitive matching. A value that matches none of the twelve branches leaves
		// the WebView with no page and its default background, while the label is still added
		// below it.
		if (rasi.equals("Mesha")){
			// A fully transparent colour, so the drawable set on the next line becomes the
			// background.
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.ariesbg);
			content.loadUrl("file:///android_asset/aries16.html");
		}
		else if(rasi.equals("Vrishabha")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.taurusbg);
			content.loadUrl("file:///android_asset/taurus16.html");
		}
		else if(rasi.equals("Mithuna")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.geminibg);
			content.loadUrl("file:///android_asset/gemini16.html");
		}
		else if(rasi.equals("Karkata")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.cancerbg);
			content.loadUrl("file:///android_asset/cancer16.html");
		}
		else if(rasi.equals("Simha")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.leobg);
			content.loadUrl("file:///android_asset/leo16.html");
		}
		else if(rasi.equals("Kanya")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.virgobg);
			content.loadUrl("file:///android_asset/virgo16.html");
		}
		else if(rasi.equals("Thula")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.librabg);
			content.loadUrl("file:///android_asset/libra16.html");
		}
		else if(rasi.equals("Vrischika")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.scorpiobg);
			content.loadUrl("file:///android_asset/scorpio16.html");
		}
		else if(rasi.equals("Dhanushya")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.sagbg);
			content.loadUrl("file:///android_asset/sag16.html");
		}
		else if(rasi.equals("Makara")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.capribg);
			content.loadUrl("file:///android_asset/capri16.html");
		}
		else if(rasi.equals("Kumbha")){ 
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.aquarbg);
			content.loadUrl("file:///android_asset/aquar16.html");
		}
		else if(rasi.equals("Meena")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.piscesbg);
			content.loadUrl("file:///android_asset/pisces16.html");
		}
		// WebView first, then the label, so the label sits below the page in the vertical layout.
		contentLayout.addView(content);
		// Html.fromHtml turns the markup into styled text: bold, underlined and white through the
		// font color tag, so it reads as a link on the black background.
		otherSigns.setText(Html.fromHtml("<p><b><u><font color=\"#ffffff\" size=\"3\" face=\"ms sans serif, verdana\">View Other Signs</font></u></b></p>"));
		contentLayout.addView(otherSigns);
		// Both dimensions fill the parent; FILL_PARENT is the older name for MATCH_PARENT.
		home_scroll.addView(contentLayout,new ActionBar.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
		// Clears whatever resultpalan placed in R.id.layout, so the scroll view built here is its
		// only child.
		layouts.removeAllViews();
		layouts.addView(home_scroll);

	}
	/**
	 * Fills the options menu from R.menu.activity_main; the base Activity returns true, which lets
	 * the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.activity_main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Dispatches on the item id. Every path returns true, so an item that matches no branch is
	 * still reported as handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// android.R.id.home is the action bar's home icon; it and icon_home start the same intent.
		if(item.getItemId() == android.R.id.home)
		{
			Intent int_home=new Intent(this,MainActivity.class);
			// With CLEAR_TOP, if MainActivity is already in this task, the activities above it,
			// this one included, are finished instead of a new copy being stacked on top.
			int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home);
		}
		else if(item.getItemId()==R.id.icon_home)
		{
			Intent int_home=new Intent(this,MainActivity.class);
			int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home);
		}
		else if(item.getItemId()==R.id.palan15)
		{
			// Same flag, so an existing palangal2015 in the task is returned to rather than
			// duplicated.
			Intent int_home=new Intent(this,palangal2015.class);
			int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home);
		}
		else if(item.getItemId()==R.id.icon_porutham)
		{
			// Not cancelable: the back key and taps outside don't dismiss it, so one of its three
			// buttons must be pressed. "Later" and "Never/Already" both only cancel the dialog and
			// record nothing here.
			AlertDialog.Builder alt_compat=new AlertDialog.Builder(this);

			String desc="An app for checking the 10 Poruthams for marriage/compatibility.";
			alt_compat.setTitle("10 Porutham");
			alt_compat.setMessage(desc)
			.setCancelable(false)
			.setPositiveButton("Later", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			})
			.setNegativeButton("Never/Already", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			})
			.setNeutralButton("Open", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// The market: scheme needs an installed app that handles it. Without one,
					// a short message says so.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=galravel.com.porutham"));
					try {
						startActivity(browserIntent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(viewpalangal16.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
					}
				}
			});
			AlertDialog alert=alt_compat.create();
			alert.show();
		}
		else if(item.getItemId()==R.id.rahu)
		{
			// Same three-button dialog as above, pointing at a different store listing.
			AlertDialog.Builder alt_compat=new AlertDialog.Builder(this);

			String desc="App to find out when Rahu-Ketu Peyarchi transit takes place.";
			alt_compat.setTitle("Rahu-Ketu Peyarchi");
			alt_compat.setMessage(desc);
			alt_compat.setCancelable(false)
			.setPositiveButton("Later", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			})
			.setNegativeButton("Never/Already", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			})
			.setNeutralButton("Open", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int id) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=galravel.com.rahuketupeyarchi"));
					try {
						startActivity(browserIntent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(viewpalangal16.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
					}
				}
			});
			AlertDialog alert=alt_compat.create();
			alert.show();
		}
		else if(item.getItemId()==R.id.sani)
		{
			// Same pattern again, with its own title, message and store listing.
			AlertDialog.Builder alt_compat=new AlertDialog.Builder(this);

			String desc="App to find out when Sani Peyarchi or Saturn transit takes place.";
			alt_compat.setTitle("Sani Peyarchi");
			alt_compat.setMessage(desc);

			alt_compat.setCancelable(false)
			.setPositiveButton("Later", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			})
			.setNegativeButton("Never/Already", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			})
			.setNeutralButton("Open", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int id) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=galravel.com.sanipeyarchi"));
					try {
						startActivity(browserIntent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(viewpalangal16.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
					}
				}
			});
			AlertDialog alert=alt_compat.create();
			alert.show();
		}
		else if(item.getItemId()==R.id.icon_exit)
		{
			// Confirmation before leaving; it can't be dismissed without choosing "Yes" or "No".
			AlertDialog.Builder builder1 = new AlertDialog.Builder(viewpalangal16.this);
			builder1.setMessage("Are you sure you want to leave this App.");
			builder1.setCancelable(false);
			builder1.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Brings up the launcher's home screen in a new task rather than finishing
					// anything, so this app's activities stay in the back stack and the process
					// keeps running.
					Intent intent = new Intent(Intent.ACTION_MAIN);
					intent.addCategory( Intent.CATEGORY_HOME );
					intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
					startActivity(intent);
				}
			});

			builder1.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});

			// Title and icon are set on the built dialog before it is shown.
			AlertDialog alert11 = builder1.create();
			// set title
			alert11.setTitle("Close App.");
			// set icon
			alert11.setIcon(R.drawable.alert);

			alert11.show();
		}
		else if(item.getItemId()==R.id.share)
		{
			// Plain-text share. The chooser lists the installed apps that accept ACTION_SEND with
			// text/plain and asks the user every time, even if a default app was set.
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.setType("text/plain");

			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Guru Peyarchi - starchart.example");
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,I would like to suggest, this Guru Peyarchi App to you.Click this link to download App.  http://starchart.example/download\n\n"+"Regards");

			startActivity(Intent.createChooser(emailIntent, "Share via"));
		}
		return true;

	}
}
