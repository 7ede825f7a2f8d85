/*
 * Loads the prediction page for one sign, named by the "rasi" extra, from the 17-suffixed HTML
 * assets into a zoomable WebView with a background image for that sign. Everything visible is
 * built in onCreate: a black ScrollView wraps a vertical LinearLayout holding the WebView and a
 * "View Other Signs" label, and that tree takes the place of all children of R.id.layout from
 * resultpalan. The back button and the label both finish the activity. onOptionsItemSelected
 * handles navigation, three store-link dialogs, a confirmed move to the launcher, and a plain-text
 * share.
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

public class viewpalangal17 extends Activity {

	//Declarations Variables to be Used
	WebView content;
	/**
	 * Read once in onCreate; it must equal one of the twelve tested names exactly, including case,
	 * to load a page.
	 */
	String rasi;
	/**
	 * Found in resultpalan; a click finishes the activity.
	 */
	Button resback;
	/**
	 * Clickable label under the page; like resback it calls finish(), returning to the caller.
	 */
	TextView otherSigns;


	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Reports main-thread disk and network access through penaltyLog only, which logs and lets
		// execution continue.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();

		// Set ahead of super.onCreate so view inflation also runs under the policy.
		StrictMode.setThreadPolicy(policy);
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.resultpalan); 
		Intent intent = getIntent();
		// If the intent carries no "rasi" extra, this is null and the first equals call in the
		// chain below throws a NullPointerException, so every caller must supply it.
		rasi=intent.getStringExtra("rasi");
		resback=findViewById(R.id.resultback);
		LinearLayout layouts=findViewById(R.id.layout);
		// The black background fills any area the WebView and label don't cover.
		ScrollView home_scroll=new ScrollView(this);
		home_scroll.setBackgroundColor(Color.BLACK);
		LinearLayout contentLayout = new LinearLayout(this);  
		contentLayout.setOrientation(LinearLayout.VERTICAL);  
		contentLayout.setGravity(Gravity.TOP);
		WebView content=new WebView(this);
		// Built-in zoom controls plus pinch zoom let the user enlarge the loaded page.
		content.getSettings().setBuiltInZoomControls(true);
		content.getSettings().setSupportZoom(true);
		otherSigns=new TextView(this);
		otherSigns.setGravity(Gravity.CENTER);
		content.getSettings().setSupportZoom(true);
		content.getSettings().setBuiltInZoomControls(true);
      	// Overlay scrollbars sit on top of the content at the outer edge, leaving the page its
      	// full width.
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
		// Case-sensitive string match. If no branch matches, nothing is loaded and the WebView
		// keeps its default background, but the label still appears.
		if (rasi.equals("Mesha")){
			// A fully transparent colour, so the drawable set on the next line becomes the
			// background.
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.ariesbg);
			// android_asset URLs read from the packaged assets folder. Pages follow the Western
			// sign name plus 17; for example, Simha maps to leo17.html over the leobg drawable.
			content.loadUrl("file:///android_asset/aries17.html");
		}
		else if(rasi.equals("Vrishabha")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.taurusbg);
			content.loadUrl("file:///android_asset/taurus17.html");
		}
		else if(rasi.equals("Mithuna")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.geminibg);
			content.loadUrl("file:///android_asset/gemini17.html");
		}
		else if(rasi.equals("Karkata")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.cancerbg);
			content.loadUrl("file:///android_asset/cancer17.html");
		}
		else if(rasi.equals("Simha")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.leobg);
			content.loadUrl("file:///android_asset/leo17.html");
		}
		else if(rasi.equals("Kanya")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.virgobg);
			content.loadUrl("file:///android_asset/virgo17.html");
		}
		else if(rasi.equals("Thula")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.librabg);
			content.loadUrl("file:///android_asset/libra17.html");
		}
		else if(rasi.equals("Vrischika")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.scorpiobg);
			content.loadUrl("file:///android_asset/scorpio17.html");
		}
		else if(rasi.equals("Dhanushya")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.sagbg);
			content.loadUrl("file:///android_asset/sag17.html");
		}
		else if(rasi.equals("Makara")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.capribg);
			content.loadUrl("file:///android_asset/capri17.html");
		}
		else if(rasi.equals("Kumbha")){ 
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.aquarbg);
			content.loadUrl("file:///android_asset/aquar17.html");
		}
		else if(rasi.equals("Meena")){
			content.setBackgroundColor(Color.TRANSPARENT);
			content.setBackgroundResource(R.drawable.piscesbg);
			content.loadUrl("file:///android_asset/pisces17.html");
		}
		// Added before the label, so in the vertical layout the page comes first and the label
		// follows.
		contentLayout.addView(content);
		// Styled through Html.fromHtml as bold, underlined white text, which stands out on the
		// black scroll background.
		otherSigns.setText(Html.fromHtml("<p><b><u><font color=\"#ffffff\" size=\"3\" face=\"ms sans serif, verdana\">View Other Signs</font></u></b></p>"));
		contentLayout.addView(otherSigns);
		// The content layout fills the scroll view both ways; FILL_PARENT is the older name for
		// MATCH_PARENT.
		home_scroll.addView(contentLayout,new ActionBar.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
		// Removes every view resultpalan put inside R.id.layout before adding the scroll view,
		// leaving it as the sole child.
		layouts.removeAllViews();
		layouts.addView(home_scroll);

	}
	/**
	 * Inflates R.menu.activity_main into the menu; the super call returns true in Activity, so the
	 * menu is displayed.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.activity_main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Handled by item id. The method returns true on every path, even for an id that no branch
	 * checks.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The action bar's home icon and the icon_home item lead to the same screen.
		if(item.getItemId() == android.R.id.home)
		{
			Intent int_home=new Intent(this,MainActivity.class);
			// CLEAR_TOP finishes whatever sits above an existing MainActivity in this task, this
			// activity included, rather than pushing another copy.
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
			// palangal2015 is opened with CLEAR_TOP too, so a copy already in the task is reused.
			Intent int_home=new Intent(this,palangal2015.class);
			int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home);
		}
		else if(item.getItemId()==R.id.icon_porutham)
		{
			// setCancelable(false) means only a button closes it. "Later" and "Never/Already"
			// behave identically, canceling without storing any choice.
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
					// An app that handles the market: scheme must be installed. If none is,
					// a short message says so.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=galravel.com.porutham"));
					try {
						startActivity(browserIntent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(viewpalangal17.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
					}
				}
			});
			AlertDialog alert=alt_compat.create();
			alert.show();
		}
		else if(item.getItemId()==R.id.rahu)
		{
			// Same three-button layout, linking to another store listing.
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
						Toast.makeText(viewpalangal17.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
					}
				}
			});
			AlertDialog alert=alt_compat.create();
			alert.show();
		}
		else if(item.getItemId()==R.id.sani)
		{
			// Same structure once more, with its own title, message and listing.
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
						Toast.makeText(viewpalangal17.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
					}
				}
			});
			AlertDialog alert=alt_compat.create();
			alert.show();
		}
		else if(item.getItemId()==R.id.icon_exit)
		{
			// Asks before leaving; neither back nor an outside tap closes it.
			AlertDialog.Builder builder1 = new AlertDialog.Builder(viewpalangal17.this);
			builder1.setMessage("Are you sure you want to leave this App.");
			builder1.setCancelable(false);
			builder1.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Sends the user to the home screen in a new task; nothing is finished, so the
					// app's activities remain in the back stack.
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

			// Title and icon are applied to the created dialog, then it is shown.
			AlertDialog alert11 = builder1.create();
			// set title
			alert11.setTitle("Close App.");
			// set icon
			alert11.setIcon(R.drawable.alert);

			alert11.show();
		}
		else if(item.getItemId()==R.id.share)
		{
			// text/plain ACTION_SEND wrapped in a chooser, so the user picks the target app each
			// time, even if a default is set.
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.setType("text/plain");

			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Guru Peyarchi - starchart.example");
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,I would like to suggest, this Guru Peyarchi App to you.Click this link to download App.  http://starchart.example/download\n\n"+"Regards");

			startActivity(Intent.createChooser(emailIntent, "Share via"));
		}
		return true;

	}
}
