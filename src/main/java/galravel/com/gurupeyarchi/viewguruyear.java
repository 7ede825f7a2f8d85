/*
 * Lists Guru Peyarchi transits for one year, read from the "guruyear" intent extra and matched as
 * a substring against the username column of the venture1 table. Matching rows become an HTML
 * table in a WebView, with the body font size picked from screen density and the device's user
 * agent. A link to the 2015 screen appears only when the requested year is exactly "2015". All
 * database work starts and ends in onCreate. The menu moves to the main or 2015 screen, shows
 * store-link dialogs, confirms leaving to the home launcher, or shares a text message.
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
import android.graphics.Paint;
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
import android.widget.TextView;
import android.widget.Toast;

public class viewguruyear  extends Activity
{
	/**
	 * Font size value written into each generated font tag; it is fixed during onCreate before the
	 * HTML is assembled.
	 */
	int fsize=0;
final	Context context = this;
/**
 * Year text from the intent; it is both matched against the database and compared with "2015" to
 * decide the link's visibility.
 */
String guruyear =null;

	WebView content;
	protected SQLiteDatabase DB;
	protected Cursor cursor;
	Button guback;
	/**
	 * View shown as a link to the 2015 screen; it is visible only when guruyear equals "2015".
	 */
	TextView Y2015;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
        // Violations are only logged, so the SQLite reads done here on the UI thread are recorded
        // rather than blocked; setting it first covers everything after it.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();
        StrictMode.setThreadPolicy(policy); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resultyear);
		content = findViewById(R.id.content);
		// No default is given, so a launch without the extra leaves this null, and the equals call
		// below dereferences it.
		guruyear=getIntent().getStringExtra("guruyear");
		guback = findViewById(R.id.resultback);
		Y2015=findViewById(R.id.palangalview);
		 	content.setBackgroundColor(Color.TRANSPARENT);
	    DisplayMetrics metrics = new DisplayMetrics();
		 // Only densityDpi from these metrics feeds the font size ladder.
		 getWindowManager().getDefaultDisplay().getMetrics(metrics);
		 	
			 content.getSettings().setSupportZoom(true);
			 content.getSettings().setBuiltInZoomControls(true);
			content.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			// The back view ends this activity and returns to the caller.
			guback.setOnClickListener(new View.OnClickListener() {
			 	
			 	public void onClick(View v) {
			 		finish();
			 		
			 	}
			 	
			 });
			 // The comparison is exact and case-sensitive, so "2015 " with a space hides the link.
			 if(guruyear.equals("2015"))
				 {
				Y2015.setVisibility(View.VISIBLE);
				
				 // The underline flag is combined with the existing paint flags so that other text
				 // styling is kept.
				 Y2015.setPaintFlags(Y2015.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
				 }
			 else{
				 // GONE also removes the view from layout, so the listener below never fires while
				 // it is hidden.
				 Y2015.setVisibility(View.GONE);
			 }
			 Y2015.setOnClickListener(new View.OnClickListener() {
				 	
				 	public void onClick(View v) {
				 		Intent in=new Intent(viewguruyear.this,palangal2015.class);
				 		// Started without extra flags, so the 2015 screen is stacked on top of
				 		// this one.
				 		startActivity(in);
				 		
				 	}
				 	
				 });
			// font size for the HTML, chosen by screen density on phones
			WebView agent = new WebView(context);
			// The user agent is read from a temporary view, which is destroyed straight away
			// because only the string is needed.
			String userAgent = agent.getSettings().getUserAgentString();
			agent.destroy();
		    // Non-mobile agents skip the density ladder and use size 4.
		    if(userAgent.contains("Mobile"))
			 {	
		    	 // The first upper bound not exceeded picks the size; for example, 320 dpi fails
		    	 // 120, 160 and 240, then matches 320 and gets 4.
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
				  // Densities above 640 fall back to size 3.
				  fsize=3;
			  }
			 }   
			 else{
				 fsize=4;
			 }  
		
		DatabaseHandler dh = new DatabaseHandler(this);
		DB = dh.getReadableDatabase();
		String post_Data = null, tit=null;
			// The pattern is %year%, so "2015" matches any username containing those digits
			// anywhere.
			cursor = DB.rawQuery("SELECT * FROM venture1 WHERE username like ? ", new String[]{"%"+guruyear+"%"});	
			 	tit=   "for Year " +guruyear;
			 	
        
			
			// The heading is written first, so it is present in both the results and the
			// no-records page.
			post_Data="<p align=\"center\" style=\"font-family:Times New Roman, Times, serif; font-style:italic; color:#ee330c;text-shadow:  5px 5px 10px #fcb668;\"><font size=\"5\"><b>Guru Peyarchi "+tit+"</b></font></p>";
		// An empty result makes moveToFirst return false and leads to the black no-records text.
		if (cursor.moveToFirst()) {
			post_Data=post_Data+"<p align='left' style='font-family:Geneva, Arial, Helvetica, sans-serif; color:#000000;margin-left:5px;margin-right:5px'><font  size=\""+fsize+"\" color=\"#ffffff\" >This table gives details of Guru Peyarchi for year "+guruyear+".</font></p>";
			// The header cells use a fixed font size of 3; the table tag opened here is closed in
			// the wrapper passed to loadDataWithBaseURL.
			post_Data=post_Data+"<table align='center' width='100%' border='0'   cellpadding='0' cellspacing='0' style='font-family:Geneva, Arial, Helvetica, sans-serif; color:#000000;height:auto; border:2px solid #909398;border-radius: 25px;' >" +
					"<tr align='center' height='20'><td style='line-height:25px;border-right:1px solid #909398  ;border-bottom:2px solid #909398 ;' align='center'>" +
					"<font color=\"#ee330c\" size=\"3\" ><b>&nbsp;RASI/SIGN&nbsp;</b></font></td><td align='center' style='border-right:1px solid #909398 ;border-bottom:2px solid #909398 ;'>" +
					"<font color=\"#ee330c\" size=\"3\" ><b>ENTRY</b></font></td><td align='center' style='border-bottom:2px solid #909398 ;'>" +
					"<font color=\"#ee330c\" size=\"3\" ><b>EXIT</b></font></td></tr>";
			do {
				// Columns 1 to 5 are read by index, so a change in column order moves values
				// between cells.
				String rasi=cursor.getString(1);
				String sign=cursor.getString(2);
				String enyr=cursor.getString(3);
				String endt=cursor.getString(4);
				String exitdt=cursor.getString(5);

				// The entry cell shows column 4, a hyphen, then column 3; for example, "22 Apr"
				// and "2015" show as "22 Apr-2015".
				post_Data = post_Data	+ "<tr><td align='center' style='line-height:20px;border-right:1px solid #909398  ;border-bottom:1px solid #909398 ;'><font  size=\""+fsize+"\" color=\"#ffffff\" >"+rasi+"/"+sign+"</font></td><td align='center' style='line-height:20px;border-right:1px solid #909398 ;border-bottom:1px solid #909398  ;'><font  size=\""+fsize+"\" color=\"#ffffff\"  >"+endt+"-"+enyr+"</font></td><td align='center' style='line-height:20px;border-bottom:1px solid #909398 ;'><font  size=\""+fsize+"\" color=\"#ffffff\"  >"+exitdt+"</font></td></tr>";

				
			} while (cursor.moveToNext());
			// The cursor is closed in each branch, and then the helper is closed.
			cursor.close();
		}
		else {
			post_Data=post_Data+"<br><br><center><font color=\"#000000\" size=\""+fsize+"\" ><b>No Records Found.........................!<br>Please Rephrase Your Search Criteria.</b></font></center>";
			cursor.close();
		} 
		dh.close();
		 content.setBackgroundColor(Color.TRANSPARENT);
		
		// The base URL points relative resource paths at drawables; @font-face loads the font from
		// assets, and the closing table tag is appended even when the no-records branch ran.
		content.loadDataWithBaseURL("file:///android_res/drawable/", "<html><style type=\"text/css\">@font-face {font-family: MyFont;src: url('file:///android_asset/fonts/SEGOEPR.TTF')}body {font-family: MyFont; text-align: justify;}</style></head><body>"+post_Data+"</table></body></html>", "text/html", "utf-8", null);
		
		
	}

	@Override
	    public boolean onCreateOptionsMenu(Menu menu1) {
	        // Inflate the menu; this adds items to the action bar if it is present.
		 MenuInflater inflater = getMenuInflater();
	        // Same menu resource as the other result screens, so item ids must stay in step with
	        // it.
	        inflater.inflate(R.menu.activity_main, menu1);
	        return super.onCreateOptionsMenu(menu1);
	    }
		 @Override
		    public boolean onOptionsItemSelected(MenuItem item) {
		        // The up button and icon_home both start the main screen with CLEAR_TOP, which
		        // removes whatever sits above an existing main screen in the task.
		        if(item.getItemId()==android.R.id.home){
		        	 	
		       	 Intent int_home = new Intent(viewguruyear.this,MainActivity.class);
		       	    int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		       	    startActivity(int_home);

		        }
		        else if (item.getItemId() == R.id.icon_home) {
		        	 	
		       	 Intent int_home = new Intent(viewguruyear.this,MainActivity.class);
		       	    int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		       	    startActivity(int_home);
		        }
		        else if ( item.getItemId() == R.id.palan15) {
		       	 Intent int_home = new Intent(viewguruyear.this,palangal2015.class);
		       	    int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		       	    startActivity(int_home);
		        }
		        else if(item.getItemId() == R.id.icon_porutham){
		          		        	 // Because the dialog is not cancelable, back and outside
		          		        	 // touches do nothing; both "Later" and "Never/Already" only
		          		        	 // cancel it.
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
								                                		// Devices with no app that handles the store URI
								                                		// throw ActivityNotFoundException, and a toast is
								                                		// shown instead of crashing.
								                                		startActivity(browserIntent);
								                                	} catch (ActivityNotFoundException e) {
								                                		Toast.makeText(viewguruyear.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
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
                         		Toast.makeText(viewguruyear.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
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
                         		Toast.makeText(viewguruyear.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
                         	}
                          }  
                      });  
		          AlertDialog alert = alt_compat.create();  
		          alert.show();
		        	
		        }
		        else if(item.getItemId() == R.id.icon_exit){
		        	// Confirming launches the home screen with NEW_TASK and does not finish this
		        	// activity.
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
		        	
		        	// ACTION_SEND with text/plain goes through a chooser, so the user picks the
		        	// sharing app.
		        	Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		        	emailIntent.setType("text/plain");
		        	emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Guru Peyarchi - astroapps.example");
		        	emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,I would like to suggest, this Guru Peyarchi App to you."
		        			+ "Click this link to download App."+ "  http://link.example/guru" +"\n" +"\n"+"Regards");
		        	startActivity(Intent.createChooser(emailIntent, "Share via"));
		        	
		        }
		        // Reports every selection as handled, even ids not matched above.
		        return true;
		 }
		  /**
		   * Overrides the default back handling and only calls finish().
		   */
		  public void onBackPressed() {
			  finish();
			  
			}
}
