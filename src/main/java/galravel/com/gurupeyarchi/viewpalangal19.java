/*
 * Loads the yearly page for the sign named in the launching intent's "rasi" extra into a zoomable
 * WebView with that sign's background. The WebView is stacked above a "View Other Signs" label
 * inside a black ScrollView, which then replaces the contents of the layout's container. Tapping
 * the label or the back button finishes the activity, returning to the screen that opened it. The
 * options menu from the shared activity_main resource handles navigation with
 * FLAG_ACTIVITY_CLEAR_TOP, three store-link dialogs, an exit confirmation that opens the launcher,
 * and a plain-text share through a chooser.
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
 * Maps each of twelve exact sign names to a background drawable and an asset page whose name ends
 * in 2019, then builds the screen around that page.
 */
public class viewpalangal19 extends Activity {

    WebView content;
    Button resback;
    /**
     * Filled from the intent extra in onCreate and used only by the sign-selection chain there;
     * the comparison is exact and case-sensitive.
     */
    String rasi;
    /**
     * Tap target built in code; it does the same thing as the back button, finishing this screen.
     */
    TextView otherSigns;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate so that the whole of onCreate runs under it; violations on the
        // main thread are only logged, never thrown.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads().detectDiskWrites().detectNetwork()
                .penaltyLog().build();
        StrictMode.setThreadPolicy(policy);

        super.onCreate(savedInstanceState);
        // This inflation has to come before the two findViewById calls below, or they would not
        // find the views they look up.
        setContentView(R.layout.resultpalan);

        Intent i = getIntent();
        // With no "rasi" extra this is null, and the equals calls below would then throw, so each
        // caller must put the extra on its intent.
        rasi = i.getStringExtra("rasi");

        resback = findViewById(R.id.resultback);

        // Its children are cleared at the end of onCreate, so only the scroll view built here is
        // shown inside it.
        LinearLayout layouts = findViewById(R.id.layout);// here call the layout object

        ScrollView home_scroll = new ScrollView(this);
        // The black background fills any space the page and label leave empty, for instance under
        // a short page.
        home_scroll.setBackgroundColor(Color.BLACK);

        LinearLayout layout1 = new LinearLayout(this);
        // Children are stacked in the order they are added: the WebView first, then the label.
        layout1.setOrientation(LinearLayout.VERTICAL);
        layout1.setGravity(Gravity.TOP);

        // Zoom needs both settings: setSupportZoom allows zooming and setBuiltInZoomControls turns
        // on pinch and the controls; both are set a second time a few lines down.
        WebView content = new WebView(this);
        content.getSettings().setBuiltInZoomControls(true);
        content.getSettings().setSupportZoom(true);
        otherSigns = new TextView(this);
        otherSigns.setGravity(Gravity.CENTER_HORIZONTAL
                | Gravity.CENTER_VERTICAL);

        content.getSettings().setSupportZoom(true);
        content.getSettings().setBuiltInZoomControls(true);
        // Overlay scroll bars are drawn over the page's right edge and take up no layout space.
        content.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // Finishing pops this screen and shows the previous activity; nothing is returned to it.
        resback.setOnClickListener(new View.OnClickListener() {
            // This method will be called when the Button view pressed
            public void onClick(View v) {
                finish();

            }
        });

        // Has the same effect as the back button, since the screen below is where another sign is
        // chosen.
        otherSigns.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();

            }
        });

        // For webview
        if (rasi.equals("Mesha")) {

            // If no branch matches, for example when the extra is "MESHA", no page is loaded, yet
            // the empty WebView and the label are still shown.
            content.setBackgroundColor(Color.TRANSPARENT);
            // The drawable replaces the transparent colour from the line above as the WebView's
            // background.
            content.setBackgroundResource(R.drawable.ariesbg);
            content.loadUrl("file:///android_asset/aries2019.html");
        } else if (rasi.equals("Vrishabha")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.taurusbg);
            content.loadUrl("file:///android_asset/taurus2019.html");
        } else if (rasi.equals("Mithuna")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.geminibg);
            content.loadUrl("file:///android_asset/gemini2019.html");
        } else if (rasi.equals("Karkata")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.cancerbg);
            content.loadUrl("file:///android_asset/cancer2019.html");
        } else if (rasi.equals("Simha")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.leobg);
            content.loadUrl("file:///android_asset/leo2019.html");
        } else if (rasi.equals("Kanya")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.virgobg);
            content.loadUrl("file:///android_asset/virgo2019.html");
        } else if (rasi.equals("Thula")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.librabg);
            content.loadUrl("file:///android_asset/libra2019.html");
        } else if (rasi.equals("Vrischika")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.scorpiobg);
            content.loadUrl("file:///android_asset/scorpio2019.html");
        } else if (rasi.equals("Dhanushya")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.sagbg);
            // This page and the next two use full English sign names in their file names, unlike
            // the shorter stems in the 18 set, so each branch's string must match its asset
            // exactly.
            content.loadUrl("file:///android_asset/sagittarius2019.html");
        } else if (rasi.equals("Makara")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.capribg);
            content.loadUrl("file:///android_asset/capricorn2019.html");
        } else if (rasi.equals("Kumbha")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.aquarbg);
            content.loadUrl("file:///android_asset/aquarius2019.html");
        } else if (rasi.equals("Meena")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.piscesbg);
            content.loadUrl("file:///android_asset/pisces2019.html");
        }

        // Adding the page before the label keeps the label underneath it in every case.
        layout1.addView(content);
        // fromHtml turns the markup into spans, producing bold, underlined, white "View Other
        // Signs" text.
        otherSigns.setText(Html
                .fromHtml("<p><b><u><font color=\"#ffffff\" size=\"3\" face=\"ms sans serif, verdana\">View Other Signs</font></u></b></p>"));
        layout1.addView(otherSigns);

        // One child for the ScrollView: the vertical layout, asking to match the scroll view in
        // width and height.
        home_scroll.addView(layout1, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT));

        // add the scroll view on a layout
        layouts.removeAllViews();
        // After removeAllViews, the XML's children of this container are gone and the scroll view
        // is its only child.
        layouts.addView(home_scroll);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        MenuInflater inflate = getMenuInflater();
        // The menu file is shared with other screens, so every id handled in onOptionsItemSelected
        // has to be defined there.
        inflate.inflate(R.menu.activity_main, menu1);// set the menu xml file
        // The superclass default returns true, which makes the menu display.
        return super.onCreateOptionsMenu(menu1);// set the menu using xml
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home item and the icon_home item both open MainActivity in the same
        // way.
        if (item.getItemId() == android.R.id.home) {

            Intent int_home = new Intent(this, MainActivity.class);
            // With CLEAR_TOP, an existing MainActivity in this task is brought forward and every
            // activity above it, this one too, is finished.
            int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(int_home);

        } else if (item.getItemId() == R.id.icon_home) {

            Intent int_home = new Intent(this, MainActivity.class);
            int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(int_home);

        } else if (item.getItemId() == R.id.palan15) {

            // Navigates to palangal2015, reusing an instance already in the task thanks to
            // CLEAR_TOP.
            Intent int_home = new Intent(this, palangal2015.class);
            int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(int_home);

        } else if (item.getItemId() == R.id.icon_porutham) {

            // Store dialog pattern: title, message, two buttons that just close it and an "Open"
            // button that launches the market URI.
            final AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);
            final String desc = "An app for checking the 10 Poruthams for marriage/compatibility.";
            alt_compat.setTitle("10 Porutham");
            // Not cancelable: back and outside taps are ignored, so the user must pick a button.
            alt_compat.setMessage(desc)
                    .setCancelable(false)
                    .setPositiveButton("Later",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    // Neither "Later" nor "Never/Already" records anything, so the
                                    // dialog appears every time the item is chosen.
                                    dialog.cancel();
                                }
                            })

                    .setNegativeButton("Never/Already",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {

                                    dialog.cancel();
                                }
                            })

                    .setNeutralButton("Open",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    // If no installed app handles a market: URI, a short message
                                    // says so.
                                    Intent browserIntent = new Intent(
                                            "android.intent.action.VIEW",
                                            Uri.parse("market://details?id="
                                                    + "galravel.com.porutham"));
                                    try {
                                        startActivity(browserIntent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(viewpalangal19.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
            // A fresh dialog is built and shown on each selection.
            AlertDialog alert1 = alt_compat.create();
            alert1.show();// show the alert
        }

        else if (item.getItemId() == R.id.rahu) {
            // Built exactly like the previous dialog; only the title, the message and the package
            // in the URI change.
            final AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);
            final String desc = "App to find out when Rahu-Ketu Peyarchi transit takes place.";
            alt_compat.setTitle("Rahu-Ketu Peyarchi");
            alt_compat.setMessage(desc);
            alt_compat
                    .setCancelable(false)
                    .setPositiveButton("Later",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    dialog.cancel();
                                }
                            })

                    .setNegativeButton("Never/Already",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {

                                    dialog.cancel();
                                }
                            })

                    .setNeutralButton("Open",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    Intent browserIntent = new Intent(
                                            "android.intent.action.VIEW",
                                            Uri.parse("market://details?id="
                                                    + "galravel.com.rahuketupeyarchi"));
                                    try {
                                        startActivity(browserIntent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(viewpalangal19.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
            AlertDialog alert = alt_compat.create();
            alert.show();// show the alert

        } else if (item.getItemId() == R.id.sani) {

            // The last store dialog follows the same pattern with its own text and package id.
            final AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);
            final String desc = "App to find out when Sani Peyarchi or Saturn transit takes place.";
            alt_compat.setTitle("Sani Peyarchi");
            alt_compat.setMessage(desc);
            alt_compat
                    .setCancelable(false)
                    .setPositiveButton("Later",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    dialog.cancel();
                                }
                            })

                    .setNegativeButton("Never/Already",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {

                                    dialog.cancel();
                                }
                            })

                    .setNeutralButton("Open",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    Intent browserIntent = new Intent(
                                            "android.intent.action.VIEW",
                                            Uri.parse("market://details?id="
                                                    + "galravel.com.sanipeyarchi"));
                                    try {
                                        startActivity(browserIntent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(viewpalangal19.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
            AlertDialog alert = alt_compat.create();
            alert.show();

        }

        else if (item.getItemId() == R.id.icon_exit) {

            // Exit confirmation that only its two buttons can close, since it is not cancelable.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to leave this App.")
                    .setCancelable(false)
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    // The home intent opens the launcher; the app is left running
                                    // in the background, and this activity is not finished.
                                    Intent intent = new Intent(
                                            Intent.ACTION_MAIN);
                                    intent.addCategory(Intent.CATEGORY_HOME);
                                    // NEW_TASK starts the launcher in its own task rather than on
                                    // top of this app's stack.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })

                    .setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {

                                    dialog.cancel();
                                }
                            });
            AlertDialog alert1 = builder.create();
            // Title and icon are applied to the created dialog before it is shown, not through the
            // builder.
            alert1.setTitle("Close App.");
            alert1.setIcon(R.drawable.alert);
            alert1.show();

        } else if (item.getItemId() == R.id.share) {
            // A plain-text ACTION_SEND with a subject and a message body; apps that do not use a
            // subject ignore it.
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    "Guru Peyarchi - horoscope-site.example");
            emailIntent
                    .putExtra(
                            android.content.Intent.EXTRA_TEXT,
                            "Hi,I would like to suggest, this Guru Peyarchi App to you.Click this link to download App.  http://goo.gl/b5qUzq"
                                    + "\n" + "\n" + "Regards");

            // Wrapping the intent in createChooser makes the picker appear on every share,
            // bypassing any default app.
            startActivity(Intent.createChooser(emailIntent, "Share via"));
        }
        // Every selection is reported as handled, even an unknown id, so the superclass never sees
        // it.
        return true;

    }

}
