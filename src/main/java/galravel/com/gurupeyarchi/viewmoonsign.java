/*
 * Shows the Guru transit rows that match a moon sign passed in the launching Intent as "sign".
 * onCreate first picks an HTML font size from the screen density. It then queries the venture1
 * table through a readable database from DatabaseHandler and builds one HTML string: a heading
 * plus either a table of matching rows or a no-records message. That string is loaded into the
 * WebView. The options menu can open other screens, show dialogs that link to store pages, ask
 * before leaving the app, or start a share chooser; both the back key and the back button simply
 * finish the activity.
 */
package galravel.com.gurupeyarchi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

public class viewmoonsign extends Activity {
	/**
	 * HTML font size from 1 to 6, used in each cell's font tag; it must be set before the markup
	 * is built further down in onCreate.
	 */
	int fsize = 0;
	 final Context context = this;
	WebView content;
	Button moback;
	/**
	 * Search text from the Intent extra; if the extra is missing it is null, and string
	 * concatenation then turns it into "null" in both the query pattern and the heading.
	 */
	String sign=null;
	/**
	 * Opened and closed inside onCreate, so neither field holds a live handle once the page is
	 * shown.
	 */
	protected SQLiteDatabase DB;
	protected Cursor cursor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This policy only logs disk and network use on the main thread. The database query below
		// runs on this thread, so it is reported in the log but not stopped.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();
		StrictMode.setThreadPolicy(policy);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resultguru);
		content=findViewById(R.id.content);
		sign = getIntent().getStringExtra("sign");
		moback =findViewById(R.id.resultback);
		// The density read here is used further down to choose fsize.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		content.getSettings().setSupportZoom(true);
		// Fully transparent, so the page does not paint over whatever is behind the view.
		content.setBackgroundColor(Color.TRANSPARENT);
		// The zoom settings let the user enlarge the generated table, whose cell text size is
		// fixed by fsize.
		content.getSettings().setBuiltInZoomControls(true);
		content.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

		moback.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}


		});


		// pick the HTML font size from the screen density
		WebView temp = new WebView(context);
		// A temporary WebView is created only to read the default user agent. A string containing
		// "Mobile" selects the density table; any other string fixes fsize at 4.
		String userAgent = temp.getSettings().getUserAgentString();
		// Destroyed at once, since only its settings string was needed.
		temp.destroy();
		if (userAgent.contains("Mobile")) {

			// Buckets by densityDpi: up to 120 gives 1, 160 gives 2, 240 gives 3, 320 gives 4, 480
			// gives 5, 640 gives 6, and anything above 640 falls back to 3. For example, 420 dpi
			// is above 320 but not above 480, so fsize becomes 5.
			if (metrics.densityDpi <= 120) {
				fsize=1;
			} else if (metrics.densityDpi <= 160) {
				fsize=2;
			} else if (metrics.densityDpi <= 240) {
				fsize=3;
			} else if (metrics.densityDpi <= 320) {
				fsize=4;
			} else if (metrics.densityDpi <= 480) {
				fsize=5;
			} else if (metrics.densityDpi <= 640) {
				fsize=6;
			} else {
				fsize=3;
			}

		} else {
			fsize=4;
		}


		// result collects all page markup in order; tit is given its value just below.
		String result ,tit=null;

		DB = (new DatabaseHandler(context)).getReadableDatabase();

		// The sign is bound as a parameter and wrapped in % wildcards, so any username1 value that
		// contains the text matches, not only an exact match.
		cursor = DB.rawQuery("SELECT * FROM venture1 WHERE username1 like ? ",new String[]{"%"+sign+"%"});


		tit="in "+sign+" Moon Sign";
		result="<p align=\"center\" style=\"font-family:Times New Roman, Times, serif; font-style:italic; color:#ee330c;text-shadow:  5px 5px 10px #fcb668;\"><font size=\"5\"><b>Guru Peyarchi "+tit+"</b></font></p>";



		// moveToFirst returns false for an empty result, which selects the no-records branch; each
		// branch closes the cursor itself.
		if (cursor.moveToFirst()) {

			result=result+"<p align='left' style='font-family:Geneva, Arial, Helvetica, sans-serif; color:#000000;margin-left:5px;margin-right:5px'><font  size=\""+fsize+"\"  color=\"#ffffff\">The table lists the transit details of Guru in the house of "+sign+".</font></p>";

			result=result+"<table align='center' width='100%' border='0'   cellpadding='0' cellspacing='0' style='font-family:Geneva, Arial, Helvetica, sans-serif; color:#000000;height:auto; border:2px solid #909398;border-radius: 25px;' >"
					+ "<tr align='center' height='20'><td style='line-height:25px;border-right:1px solid #909398  ;border-bottom:2px solid #909398 ;' align='center'><font color=\"#ee330c\" size=\"3\" ><b>&nbsp;RASI/SIGN&nbsp;</b></font></td>"
					+ "<td align='center' style='border-right:1px solid #909398 ;border-bottom:2px solid #909398 ;'><font color=\"#ee330c\" size=\"3\" ><b>ENTRY</b></font></td>"
					+ "<td align='center' style='border-bottom:2px solid #909398 ;'><font color=\"#ee330c\" size=\"3\" ><b>EXIT</b></font></td>"
					+ "</tr>";
			// A do-while is used because moveToFirst has already placed the cursor on the first
			// row; each pass appends one table row.
			do {
				
				// Columns are read by position 1 to 5 and column 0 is skipped, so this code
				// depends on the column order of venture1.
				String rasi=cursor.getString(1);
				// This local sign hides the field, so the first cell shows the row's own column-2
				// value, not the search text.
				String sign=cursor.getString(2);
			    String enyr=cursor.getString(3);
				String endt=cursor.getString(4);
				String exitdt=cursor.getString(5);
				
				
				// The entry cell joins column 4 and column 3 with a hyphen, in that order. The
				// exit cell shows column 5 on its own.
				result=result+"<tr><td align='center' style='line-height:20px;border-right:1px solid #909398  ;border-bottom:1px solid #909398 ;'><font  size=\""+fsize+"\" color=\"#ffffff\" >"+rasi+"/"+sign+"</font></td>"
						+ "<td align='center' style='line-height:20px;border-right:1px solid #909398 ;border-bottom:1px solid #909398  ;'><font  size=\""+fsize+"\" color=\"#ffffff\"  >"+endt+"-"+enyr+"</font></td>"
						+ "<td align='center' style='line-height:20px;border-bottom:1px solid #909398 ;'><font  size=\""+fsize+"\" color=\"#ffffff\"  >"+exitdt+"</font></td></tr>"; 
				
				
				
			} while (cursor.moveToNext());
			
			cursor.close();

		} else {
			result=result+"<br><br><center><font color=\"#000000\" size=\""+fsize+"\" ><b>No Records Found.........................!<br>Please Rephrase Your Search Criteria.</b></font></center>";
			cursor.close();
		}
		// Closed only after the cursor is done; every value needed is already copied into result.
		DB.close();
		
		
		content.setBackgroundColor(Color.TRANSPARENT);
		String mimeType = "text/html";

		String encoding = "utf-8";


		// Wraps result in a page whose style sets a font file from the app's assets for the body
		// text, with justified alignment.
		String htmlstart = "<html>"
				+"<style type=\"text/css\">"
				+ "@font-face {font-family: MyFont;src: url('file:///android_asset/fonts/SEGOEPR.TTF')}"
				+ "body {font-family: MyFont; text-align: justify;}"
				+ "</style>"
				+ "</head><body>";


		// Closes the table opened in the found branch, together with the body and html tags.
		String htmlend = "</table></body></html>";


		String myHtmlString = htmlstart+result+htmlend;

		// The drawable resource base URL lets relative references in the markup resolve there; no
		// history URL is given.
		content.loadDataWithBaseURL("file:///android_res/drawable/", myHtmlString, mimeType, encoding, null);


	}


	/**
	 * Inflates the activity_main menu resource into this screen's options menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {


		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.activity_main, menu);

		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Dispatches on the item id. Every path returns true, so the selection is reported as handled
	 * even for ids not listed here.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up button and the home icon do the same thing: open MainActivity with CLEAR_TOP, so
		// an existing MainActivity in the task is brought forward and the activities above it are
		// finished.
		if (item.getItemId()== android.R.id.home) {									
			Intent int_home =new Intent(viewmoonsign.this,MainActivity.class);
			int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home);	
		} else if (item.getItemId() == R.id.icon_home) {									
			Intent int_home =new Intent(viewmoonsign.this,MainActivity.class);
			int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home);	
		}
		else if (item.getItemId() == R.id.palan15) {									
			// Opens palangal2015, also with CLEAR_TOP.
			Intent int_home =new Intent(viewmoonsign.this,palangal2015.class);
			int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home);	
		}

		else if (item.getItemId() == R.id.icon_porutham) {									
			// Non-cancelable dialog: Later and Never/Already both only dismiss it, and only Open
			// starts the store link.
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
							// This needs an app that handles market URIs; if none is installed,
							// a short message says so.
							Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=galravel.com.porutham"));
							try {
								startActivity(browserIntent);
							} catch (ActivityNotFoundException e) {
								Toast.makeText(viewmoonsign.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
							}

						}
					});

			AlertDialog alert1 = alt_compat.create();
			alert1.show();

		}
		else if (item.getItemId() == R.id.rahu) {									
			// Same three-button dialog as above, with a different store id.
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
						public void onClick(DialogInterface dialog,int id) {
							Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=galravel.com.rahuketupeyarchi"));
							try {
								startActivity(browserIntent);
							} catch (ActivityNotFoundException e) {
								Toast.makeText(viewmoonsign.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
							}

						}
					});

			AlertDialog alert = alt_compat.create();
			alert.show();
		}
		else if (item.getItemId() == R.id.sani) {									
			// Same dialog pattern again, with the store id for the Sani app.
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
								Toast.makeText(viewmoonsign.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
							}

						}
					});

			AlertDialog alert = alt_compat.create();
			alert.show();
		}
		else if (item.getItemId() == R.id.icon_exit) {									
			// Yes starts the home screen in a new task. This activity is not finished here; it
			// only moves behind the home screen.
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
			// The title and icon are set on the built dialog, after create, rather than on the
			// builder.
			alert1.setTitle("Close App.");
			alert1.setIcon(R.drawable.alert);
			alert1.show();
		}
		else if(item.getItemId() == R.id.share) {
			// ACTION_SEND is wrapped in a chooser, so the user picks the target app each time.
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			// The intent does not have a URI, so declare the "text/plain" MIME type 
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Guru Peyarchi - stargazer.example");
			String text="Hi,"

					+ "I would like to suggest, this Guru Peyarchi App to you."

					+ "Click this link to download App.  http://goo.gl/b5qUzq"

					+ "\n\nRegards";
			// Only the subject and body are set; no recipient is filled in.
			emailIntent.putExtra(Intent.EXTRA_TEXT, text);

			startActivity(Intent.createChooser(emailIntent, "Share via"));
		}
		return true;

	}



	 /**
	  * Back only finishes this activity, the same as the resultback button.
	  */
	 @Override
		public void onBackPressed()
	 {
		 finish();
	 }
}
