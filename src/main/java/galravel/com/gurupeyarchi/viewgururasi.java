/*
 * Shows the Guru Peyarchi entry and exit dates for one rasi in a WebView. The rasi name comes from
 * the launching intent's "rasi" extra and drives a substring search of the venture1 table's
 * firstname column. Matching rows are built into an HTML table whose body text size comes from
 * screen density and whether the device reports a mobile user agent. The database is opened, read
 * and closed within onCreate. The options menu opens the main screen or the 2015 screen, offers
 * store links through dialogs, asks before sending the user home, or shares a text message.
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

public class viewgururasi  extends Activity
{
	/**
	 * HTML font size for body text, computed in onCreate before any HTML is built; it ranges from
	 * 1 to 6.
	 */
	int fsize=0;
final	Context context = this;
/**
 * Search text taken from the intent; used both in the LIKE pattern and in the page heading.
 */
String rasi =null;

	WebView content;
	/**
	 * Both handles are opened and released inside onCreate, so they hold nothing open once the
	 * page is built.
	 */
	protected SQLiteDatabase DB;
	protected Cursor cursor;
	Button resback;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
        
        // penaltyLog only writes a log entry, so the disk reads below on the main thread are
        // reported but never stop the activity; it is set before super.onCreate so the whole
        // create path is covered.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();
        StrictMode.setThreadPolicy(policy); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resultguru);
		content = findViewById(R.id.content);
		// getStringExtra returns null when the extra is absent; string concatenation then puts the
		// literal text "null" into the pattern and heading.
		rasi=getIntent().getStringExtra("rasi");
		resback = findViewById(R.id.resultback);
		 	 DisplayMetrics metrics = new DisplayMetrics();
			 // Fills metrics with the display's values; only densityDpi is read later, for the
			 // font size choice.
			 getWindowManager().getDefaultDisplay().getMetrics(metrics);
		 	
		    
		    content.setBackgroundColor(Color.TRANSPARENT);
			 // Built-in zoom lets the user enlarge the table when the density-based size is still
			 // too small.
			 content.getSettings().setSupportZoom(true);
			 content.getSettings().setBuiltInZoomControls(true);
			 content.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			 // Closing the activity returns to whichever screen started it.
			 resback.setOnClickListener(new View.OnClickListener() {
			 	
			 	public void onClick(View v) {
			 		finish();
			 		
			 	}
			 	
			 });
			
			// font size for the HTML, chosen by screen density on phones
			WebView agent = new WebView(context);
			// A throwaway WebView exists only to read the default user agent string, so it is
			// destroyed at once.
			String userAgent = agent.getSettings().getUserAgentString();
			agent.destroy();
		    // A user agent containing "Mobile" is treated as a phone and sized by density;
		    // anything else gets a fixed size of 4.
		    if(userAgent.contains("Mobile"))
			 {	
		    	 // Thresholds are checked in ascending order, so the first bound not below the
		    	 // density wins; for example, 480 dpi passes 120, 160, 240 and 320 and gets size
		    	 // 5.
		    	 if ( metrics.densityDpi <= 120){
			
		    		 fsize=1;
			  }
			  else if ( metrics.densityDpi <= 160){
				  fsize=2;
			  }
			  else if ( metrics.densityDpi <= 240){
				  fsize=3;
			  }
			  else if ( metrics.densityDpi <= 320){
				  fsize=4;
			  }
			  else if ( metrics.densityDpi <= 480){
				  fsize=5;
			  }
			  else if ( metrics.densityDpi <= 640){
				  fsize=6;
			  }
			  else{
				  // Densities above 640 drop back to 3 rather than continuing the scale.
				  fsize=3;
			  }
			 }   
			 else{
				 fsize=4;
			 }  
		
		DatabaseHandler dh = new DatabaseHandler(context);
		DB = dh.getReadableDatabase();
		String post_Data = null, tit=null;
		
			// The bound parameter is wrapped in % on both sides, so any firstname containing the
			// text matches; for example, "Mesha" also matches a longer name that contains it.
			cursor = DB.rawQuery("SELECT * FROM venture1 WHERE firstname like ? ", new String[]{"%"+rasi+"%"});	
			 	tit=   "in " +rasi +" Rashi";
			 	
        
			
			// The heading is added before the result is known, so it appears whether or not rows
			// are found.
			post_Data="<p align=\"center\" style=\"font-family:Times New Roman, Times, serif; font-style:italic; color:#ee330c;text-shadow:  5px 5px 10px #fcb668;\"><font size=\"5\"><b>Guru Peyarchi "+tit+"</b></font></p>";
		// moveToFirst is false for an empty cursor, which selects the no-records message instead
		// of the table.
		if (cursor.moveToFirst()) {
		
			post_Data=post_Data+"<p align='left' style='font-family:Geneva, Arial, Helvetica, sans-serif; color:#ffffff;margin-left:5px;margin-right:5px'><font  size=\""+fsize+"\" >This table gives details as to when Guru Peyarchi takes place in your "+rasi+" rashi.</font></p>";
			// The header row uses a fixed size 3, independent of fsize; the table is opened here
			// but closed only in the page wrapper.
			post_Data=post_Data+"<table align='center' width='100%' border='0'   cellpadding='0' cellspacing='0' style='font-family:Geneva, Arial, Helvetica, sans-serif; color:#000000;height:auto; border:2px solid #909398;border-radius: 25px;' >" +
					"<tr align='center' height='20'><td style='line-height:25px;border-right:1px solid #909398  ;border-bottom:2px solid #909398 ;' align='center'>" +
					"<font color=\"#ee330c\" size=\"3\" ><b>&nbsp;RASI/SIGN&nbsp;</b></font></td><td align='center' style='border-right:1px solid #909398 ;border-bottom:2px solid #909398 ;'>" +
					"<font color=\"#ee330c\" size=\"3\" ><b>ENTRY</b></font></td><td align='center' style='border-bottom:2px solid #909398 ;'>" +
					"<font color=\"#ee330c\" size=\"3\" ><b>EXIT</b></font></td></tr>";
			do {
				// Columns are read by position 1 to 5, so the table's column order must match;
				// this local rasi hides the field for the rest of the loop.
				String rasi=cursor.getString(1);
				String sign=cursor.getString(2);
				String enyr=cursor.getString(3);
				String endt=cursor.getString(4);
				String exitdt=cursor.getString(5);

				// The entry cell joins column 4 before column 3 with a hyphen; for example, "12
				// May" and "2015" show as "12 May-2015".
				post_Data = post_Data	+ "<tr><td align='center' style='line-height:20px;border-right:1px solid #909398  ;border-bottom:1px solid #909398 ;'><font  size=\""+fsize+"\" color=\"#ffffff\" >"+rasi+"/"+sign+"</font></td><td align='center' style='line-height:20px;border-right:1px solid #909398 ;border-bottom:1px solid #909398  ;'><font  size=\""+fsize+"\" color=\"#ffffff\"  >"+endt+"-"+enyr+"</font></td><td align='center' style='line-height:20px;border-bottom:1px solid #909398 ;'><font  size=\""+fsize+"\" color=\"#ffffff\"  >"+exitdt+"</font></td></tr>";

				
			} while (cursor.moveToNext());
			// The cursor is closed in both branches before the helper is closed.
			cursor.close();
		}
		else {
			post_Data=post_Data+"<br><br><center><font color=\"#ffffff\" size=\""+fsize+"\" ><b>No Records Found........!<br>Please Rephrase Your Search Criteria.</b></font></center>";
			cursor.close();
		} 
		// Closing the helper also closes the database it handed out.
		dh.close();
		 content.setBackgroundColor(Color.TRANSPARENT);
		
		// The drawable base URL lets relative image paths resolve to app resources, and the font
		// is loaded from assets; the closing table tag is added here even when no table was
		// opened.
		content.loadDataWithBaseURL("file:///android_res/drawable/", "<html><style type=\"text/css\">@font-face {font-family: MyFont;src: url('file:///android_asset/fonts/SEGOEPR.TTF')}body {font-family: MyFont; text-align: justify;}</style></head><body>"+post_Data+"</table></body></html>", "text/html", "utf-8", null);
		
		
	}

	@Override
	    public boolean onCreateOptionsMenu(Menu menu1) {
	        // Inflate the menu; this adds items to the action bar if it is present.
		 MenuInflater inflater = getMenuInflater();
	        // Every screen that uses activity_main shares the same menu items.
	        inflater.inflate(R.menu.activity_main, menu1);
	        return super.onCreateOptionsMenu(menu1);
	    }
		 @Override
		    public boolean onOptionsItemSelected(MenuItem item) {
		        // The up button and icon_home behave the same: CLEAR_TOP removes activities
		        // stacked above an existing main screen instead of adding another copy.
		        if(item.getItemId()==android.R.id.home){
		        	 	
		       	 Intent int_home = new Intent(viewgururasi.this,MainActivity.class);
		       	    int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		       	    startActivity(int_home);

		        }
		        else if (item.getItemId() == R.id.icon_home) {
		        	 	
		       	 Intent int_home = new Intent(viewgururasi.this,MainActivity.class);
		       	    int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		       	    startActivity(int_home);
		        }
		        else if ( item.getItemId() == R.id.palan15) {
		       	 Intent int_home = new Intent(viewgururasi.this,palangal2015.class);
		       	    int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		       	    startActivity(int_home);
		        }
		        else if(item.getItemId() == R.id.icon_porutham){
		          		        	 // Cancelable is false, so the dialog closes only through its
		          		        	 // buttons, not through back or an outside touch; "Later" and
		          		        	 // "Never/Already" both just cancel.
		          		        	 AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);  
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
						          					            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=galravel.com.porutham"));
								                                	try {
								                                		// The store URI needs an installed handler; without
								                                		// one, startActivity throws
								                                		// ActivityNotFoundException and a toast is shown
								                                		// instead.
								                                		startActivity(browserIntent);
								                                	} catch (ActivityNotFoundException e) {
								                                		Toast.makeText(viewgururasi.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
								                                	}
						          					         }  
						          					     }); 
		          					AlertDialog alert1 = alt_compat.create();  
		          					alert1.show();		        			 
		        }
		        else if(item.getItemId() == R.id.rahu){
		        	 AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);  
		           	String desc="App to find out when Rahu-Ketu Peyarchi transit takes place.";
		 			alt_compat.setTitle("Rahu-Ketu Peyarchi");  
		 			alt_compat.setMessage(desc);
		 	     alt_compat.setCancelable(false).setPositiveButton("Later", new DialogInterface.OnClickListener() {  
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
                         		Toast.makeText(viewgururasi.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
                         	}
                          }  
                      });  
		          AlertDialog alert = alt_compat.create();  
		          alert.show();  
		      }
		        else if(item.getItemId() == R.id.sani){
		        	 AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);  
		           	String desc="App to find out when Sani Peyarchi or Saturn transit takes place.";
		 			alt_compat.setTitle("Sani Peyarchi");  
		 			alt_compat.setMessage(desc);
		 	     alt_compat.setCancelable(false).setPositiveButton("Later", new DialogInterface.OnClickListener() {  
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
                         		Toast.makeText(viewgururasi.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
                         	}
                          }  
                      });  
		          AlertDialog alert = alt_compat.create();  
		          alert.show();
		        	
		        }
		        else if(item.getItemId() == R.id.icon_exit){
		        	// "Yes" starts the home launcher rather than finishing the activity, so the
		        	// task stays in the background.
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
					 // Title for AlertDialog
					        alert1.setTitle("Close App.");
					 // Icon for AlertDialog
					        alert1.setIcon(R.drawable.alert);
					        alert1.show();
		        }
		        else if(item.getItemId() == R.id.share){
		        	
		        	// The chooser lets the user pick any app that accepts plain-text sends.
		        	Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		        	emailIntent.setType("text/plain");
		        	emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Guru Peyarchi - astroapps.example");
		        	emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,I would like to suggest, this Guru Peyarchi App to you."
		        			+ "Click this link to download App."+ "  http://link.example/guru" +"\n" +"\n"+"Regards");
		        	startActivity(Intent.createChooser(emailIntent, "Share via"));
		        	
		        }
		        // Returns true for every item, including ids not handled above.
		        return true;
		 }
		  /**
		   * Only finishes the activity, without calling the superclass.
		   */
		  public void onBackPressed() {
			  finish();
			  
			}
}
