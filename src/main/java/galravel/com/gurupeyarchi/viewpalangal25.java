/*
 * Shows one sign's bundled HTML page, picked by the "rasi" string in the launching Intent, inside
 * a scrollable screen with a sign-specific background. onCreate builds the views in code: a
 * ScrollView holding a vertical LinearLayout with a WebView and a "View Other Signs" text link.
 * That tree replaces whatever sits in the layout's R.id.layout container. The back button and the
 * text link both close this screen. The options menu handles navigation, dialogs that open store
 * pages for related apps, an exit prompt that sends the user to the launcher, and a plain-text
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Single-screen Activity; all state comes from the Intent extra read in onCreate, and nothing is
 * saved or restored across recreation.
 */
public class viewpalangal25 extends Activity {
    WebView content;
    Button resback;
    /**
     * Sign key from the Intent extra "rasi"; it must be one of the twelve exact, case-sensitive
     * strings tested in onCreate to get any page.
     */
    String rasi;
    /**
     * Link built in code and placed under the WebView; tapping it finishes this Activity, the same
     * as the back button.
     */
    TextView otherSigns;
    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {
        // The thread policy is set before super.onCreate so it covers the rest of setup. It flags
        // disk reads, disk writes and network use on the main thread, and penaltyLog only writes a
        // log entry, so nothing is stopped.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();
        StrictMode.setThreadPolicy(policy);
        super.onCreate(savedInstanceState);
        // The inflated layout supplies only the back button and the container; the page content is
        // added to the container later in this method.
        setContentView(R.layout.resultpalan);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and the equals chain below calls a
        // method on rasi, so callers must always put this extra.
        rasi = intent.getStringExtra("rasi");
        resback = findViewById(R.id.resultback);
        // Container whose existing children are replaced at the end of onCreate by the ScrollView
        // built here.
        LinearLayout layouts = findViewById(R.id.layout);
        ScrollView home_scroll=new ScrollView(this);
        home_scroll.setBackgroundColor(Color.BLACK);
        LinearLayout layout1=new LinearLayout(this);
        layout1.setOrientation(LinearLayout.VERTICAL);
        layout1.setGravity(Gravity.TOP);
        // The page is shown in this local WebView; it is the one added to layout1.
        WebView content = new WebView(this);
        content.getSettings().setBuiltInZoomControls(true);
        content.getSettings().setSupportZoom(true);
        otherSigns = new TextView(this);
        otherSigns.setGravity(Gravity.CENTER);
        content.getSettings().setSupportZoom(true);
        content.getSettings().setBuiltInZoomControls(true);

        content.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // finish() pops this Activity, so the user returns to whichever screen started it.
        resback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        otherSigns.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // Each branch sets the same transparent colour, then a per-sign drawable, then a per-sign
        // asset page. For example, "Simha" selects R.drawable.leobg and loads leo-2015-2025.html
        // from the assets folder. A value matching no branch leaves the WebView with no page
        // loaded, but it is still added with the link below it.
        if (rasi.equals("Mesha")) {
            // A fully transparent colour, so the drawable set on the next line becomes the
            // view's background behind the loaded page.
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.ariesbg);
            content.loadUrl("file:///android_asset/aries-2015-2025.html");
        }else if (rasi.equals("Vrishabha")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.taurusbg);
            content.loadUrl("file:///android_asset/taurus-2015-2025.html");
        }else if (rasi.equals("Mithuna")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.geminibg);
            content.loadUrl("file:///android_asset/gemini-2015-2025.html");

        }else if (rasi.equals("Karkata")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.cancerbg);
            content.loadUrl("file:///android_asset/cancer-2015-2025.html");

        }else if (rasi.equals("Simha")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.leobg);
            content.loadUrl("file:///android_asset/leo-2015-2025.html");

        }else if (rasi.equals("Kanya")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.virgobg);
            content.loadUrl("file:///android_asset/virgo-2015-2025.html");

        }else if (rasi.equals("Thula")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.librabg);
            content.loadUrl("file:///android_asset/libra-2015-2025.html");

        }else if (rasi.equals("Vrischika")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.scorpiobg);
            content.loadUrl("file:///android_asset/scorpio-2015-2025.html");

        }else if (rasi.equals("Dhanushya")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.sagbg);
            content.loadUrl("file:///android_asset/sagittarius-2015-2025.html");

        }else if (rasi.equals("Makara")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.capribg);
            content.loadUrl("file:///android_asset/capricorn-2015-2025.html");

        }else if (rasi.equals("Kumbha")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.aquarbg);
            content.loadUrl("file:///android_asset/aquarius-2015-2025.html");

        }else if (rasi.equals("Meena")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.piscesbg);
            content.loadUrl("file:///android_asset/pisces-2015-2025.html");

        }
        // Order of addView sets vertical order: page first, then the link under it.
        layout1.addView(content);
        // Html.fromHtml turns the markup into styled text, so the white colour and the underline
        // come from the tags rather than from TextView setters.
        otherSigns.setText(Html.fromHtml("<p><b><u><font color=\"#ffffff\" size=\"3\" face=\"ms sans serif, verdana\">View Other Signs</font></u></b></p>"));
        layout1.addView(otherSigns);

        // Both dimensions are MATCH_PARENT, so the inner layout fills the scroll view's width. Its
        // height still grows with the WebView's content, which is what makes the page scroll.
        home_scroll.addView(layout1,new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        // Clearing first keeps the container holding only the scroll view, even if the inflated
        // layout placed children there.
        layouts.removeAllViews();
        layouts.addView(home_scroll);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu items come from R.menu.activity_main; the IDs handled in onOptionsItemSelected must
        // exist in that resource to ever be delivered.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.activity_main, menu);
        // Returning the superclass result lets the platform decide whether the menu is displayed.
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home arrow and the icon_home item do the same thing.
        if (item.getItemId() == android.R.id.home) {
            Intent int_home=new Intent(this,MainActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the activities
            // above it are removed and the user lands on that instance instead of stacking a new
            // one.
            int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(int_home);
        }
        else if (item.getItemId() == R.id.icon_home) {
            Intent int_home=new Intent(this,MainActivity.class);
            int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(int_home);
        }
        else if (item.getItemId() == R.id.palan15) {
            // Opens the palangal2015 screen with the same clear-top behaviour as the home items.
            Intent int_home=new Intent(this,palangal2015.class);
            int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(int_home);
        }
        else if(item.getItemId() == R.id.icon_porutham)
        {
            // This dialog and the two after it share one pattern. setCancelable(false) means only
            // a button can dismiss it. "Later" and "Never/Already" both just cancel, and no choice
            // is stored, so the dialog appears again every time the item is chosen. "Open" starts
            // an ACTION_VIEW intent for a store page.
            AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);
            String desc="An app for checking the 10 Poruthams for marriage/compatibility.";
            alt_compat.setTitle("10 Porutham");
            alt_compat.setMessage(desc)
                    .setCancelable(false)
                    .setPositiveButton("Later", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog,final int id) {
                            dialog.cancel();
                        }
                    })
                    .setNegativeButton("Never/Already", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog,final int id) {
                            dialog.cancel();
                        }
                    })
                    .setNeutralButton("Open", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog,final int id) {
                            // Only the market: scheme is used. If nothing on the device handles
                            // it, a short message says so.
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=galravel.com.porutham"));
                            try {
                                startActivity(browserIntent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(viewpalangal25.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            final AlertDialog alert1 = alt_compat.create();
            alert1.show();
        }
        else if(item.getItemId() == R.id.rahu)
        {
            // Same dialog pattern as above, pointing at a different app's store page.
            AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);
            String desc="App to find out when Rahu-Ketu Peyarchi transit takes place.";
            alt_compat.setTitle("Rahu-Ketu Peyarchi");
            alt_compat.setMessage(desc);
            alt_compat.setCancelable(false)
                    .setPositiveButton("Later", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog,final int id) {
                            dialog.cancel();
                        }
                    })
                    .setNegativeButton("Never/Already", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog,final int id) {
                            dialog.cancel();
                        }
                    })
                    .setNeutralButton("Open", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog,final int id) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=galravel.com.rahuketupeyarchi"));
                            try {
                                startActivity(browserIntent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(viewpalangal25.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            final AlertDialog alert = alt_compat.create();
            alert.show();
        }
        else if(item.getItemId() == R.id.sani)
        {
            // Same dialog pattern again, for a third app's store page.
            AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);
            String desc="App to find out when Sani Peyarchi or Saturn transit takes place.";
            alt_compat.setTitle("Sani Peyarchi");
            alt_compat.setMessage(desc);
            alt_compat.setCancelable(false)
                    .setPositiveButton("Later", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog,final int id) {
                            dialog.cancel();
                        }
                    })
                    .setNegativeButton("Never/Already", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog,final int id) {
                            dialog.cancel();
                        }
                    })
                    .setNeutralButton("Open", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog,final int id) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=galravel.com.sanipeyarchi"));
                            try {
                                startActivity(browserIntent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(viewpalangal25.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            final AlertDialog alert = alt_compat.create();
            alert.show();
        }
        else if(item.getItemId() == R.id.icon_exit)
        {
            // Exit confirmation; non-cancelable, so the user must pick Yes or No.
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setMessage("Are you sure you want to leave this App.")
                    .setCancelable(false)
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    // "Yes" starts the launcher's home screen in a new task. It
                                    // does not call finish(), so this Activity stays in the back
                                    // stack and reappears if the app is reopened.
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    intent.addCategory(Intent.CATEGORY_HOME);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                    .setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            });
            final AlertDialog alert1 = builder1.create();
            // Title and icon are set on the created dialog rather than on the builder; the effect
            // is the same before show().
            alert1.setTitle("Close App.");
            alert1.setIcon(R.drawable.alert);
            alert1.show();
        }
        else if(item.getItemId() == R.id.share)
        {
            // ACTION_SEND with a text/plain type lets any app that accepts plain text receive the
            // subject and body. createChooser makes the system show a picker every time instead of
            // reusing a default app.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Guru Peyarchi - astro-apps.example");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi,I would like to suggest, this Guru Peyarchi App to you.Click this link to download App.  http://goo.gl/b5qUzq\n\nRegards");
            startActivity(Intent.createChooser(emailIntent, "Share via"));
        }
        // Returns true for every item, including IDs not matched above, so every menu selection is
        // reported as handled and none is passed on.
        return true;
    }
}
