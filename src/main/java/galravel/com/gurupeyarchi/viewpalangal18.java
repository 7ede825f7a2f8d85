/*
 * Shows one sign's prediction page, chosen by the "rasi" string extra of the launching intent, in
 * a zoomable WebView. The WebView sits in a black ScrollView above a tappable "View Other Signs"
 * label. onCreate builds this view tree and puts it in place of whatever the layout's container
 * held, and both the back button and the label finish the activity. The options menu comes from
 * the shared main menu resource and can return to the home screen or the other listed screen with
 * FLAG_ACTIVITY_CLEAR_TOP, show store-link dialogs, confirm leaving to the launcher, or share a
 * text recommendation.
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
 * Each of the twelve accepted sign names maps to one fixed background drawable and one asset page
 * whose file name ends in 18, and onCreate chooses the pair with an if/else chain.
 */
public class viewpalangal18 extends Activity {

    WebView content;
    Button resback;
    /**
     * Sign name copied from the launching intent in onCreate; it is matched exactly and
     * case-sensitively against the twelve names in the chain below.
     */
    String rasi;
    /**
     * Label added under the page in code rather than in XML; a tap on it closes this screen, just
     * as the back button does.
     */
    TextView otherSigns;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Installed before super.onCreate, so the rest of this method on the main thread is
        // already covered; penaltyLog only writes disk and network violations to the log and never
        // stops the app.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads().detectDiskWrites().detectNetwork()
                .penaltyLog().build();
        StrictMode.setThreadPolicy(policy);

        super.onCreate(savedInstanceState);
        // The layout must be inflated here first: the findViewById calls below can only find
        // resultback and layout after this call.
        setContentView(R.layout.resultpalan);

        Intent i = getIntent();
        // getStringExtra gives null if the caller put no "rasi" extra, and the chain below calls
        // equals on this value directly, so every caller must supply it.
        rasi = i.getStringExtra("rasi");

        resback = findViewById(R.id.resultback);

        // Container in the inflated layout; near the end of onCreate its children are removed and
        // the ScrollView built here takes their place.
        LinearLayout layouts = findViewById(R.id.layout);// here call the layout object

        ScrollView home_scroll = new ScrollView(this);
        // Black shows wherever the page and label do not fill the scroll area, for example below a
        // short page.
        home_scroll.setBackgroundColor(Color.BLACK);

        LinearLayout layout1 = new LinearLayout(this);
        // Vertical order follows the addView calls further down: the page first, then the label
        // under it.
        layout1.setOrientation(LinearLayout.VERTICAL);
        layout1.setGravity(Gravity.TOP);

        // setSupportZoom together with setBuiltInZoomControls enables pinch zoom and the zoom
        // controls; the same two settings are applied again a few lines below.
        WebView content = new WebView(this);
        content.getSettings().setBuiltInZoomControls(true);
        content.getSettings().setSupportZoom(true);
        otherSigns = new TextView(this);
        otherSigns.setGravity(Gravity.CENTER_HORIZONTAL
                | Gravity.CENTER_VERTICAL);

        content.getSettings().setSupportZoom(true);
        content.getSettings().setBuiltInZoomControls(true);
        // OUTSIDE_OVERLAY draws the scroll bars at the view's edge over the content, so they take
        // no layout width from the page.
        content.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);


        // Finishing returns to whichever activity launched this one; no result is sent back.
        resback.setOnClickListener(new View.OnClickListener() {
            // This method will be called when the Button view pressed
            public void onClick(View v) {
                finish();

            }
        });

        // Same as the back button: the sign list is expected to be the screen underneath, so
        // closing this one is how the user picks another sign.
        otherSigns.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();

            }
        });


        // For webview
        if (rasi.equals("Mesha")) {

            // A name that matches no branch, such as "mesha" in lower case, loads nothing: the
            // WebView is still added below, empty, with the label under it.
            content.setBackgroundColor(Color.TRANSPARENT);
            // This call replaces the transparent colour set just above, so the sign's drawable is
            // what ends up as the WebView's background.
            content.setBackgroundResource(R.drawable.ariesbg);
            content.loadUrl("file:///android_asset/aries18.html");
        } else if (rasi.equals("Vrishabha")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.taurusbg);
            content.loadUrl("file:///android_asset/taurus18.html");
        } else if (rasi.equals("Mithuna")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.geminibg);
            content.loadUrl("file:///android_asset/gemini18.html");
        } else if (rasi.equals("Karkata")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.cancerbg);
            content.loadUrl("file:///android_asset/cancer18.html");
        } else if (rasi.equals("Simha")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.leobg);
            content.loadUrl("file:///android_asset/leo18.html");
        } else if (rasi.equals("Kanya")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.virgobg);
            content.loadUrl("file:///android_asset/virgo18.html");
        } else if (rasi.equals("Thula")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.librabg);
            content.loadUrl("file:///android_asset/libra18.html");
        } else if (rasi.equals("Vrischika")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.scorpiobg);
            content.loadUrl("file:///android_asset/scorpio18.html");
        } else if (rasi.equals("Dhanushya")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.sagbg);
            // Asset stems are not all full sign names here (sag, capri, aquar), so a renamed or
            // added page must match the exact string used in its branch.
            content.loadUrl("file:///android_asset/sag18.html");
        } else if (rasi.equals("Makara")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.capribg);
            content.loadUrl("file:///android_asset/capri18.html");
        } else if (rasi.equals("Kumbha")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.aquarbg);
            content.loadUrl("file:///android_asset/aquar18.html");
        } else if (rasi.equals("Meena")) {
            content.setBackgroundColor(Color.TRANSPARENT);
            content.setBackgroundResource(R.drawable.piscesbg);
            content.loadUrl("file:///android_asset/pisces18.html");
        }

        // The page is added before the label so that the label always sits beneath it, whichever
        // branch ran.
        layout1.addView(content);
        // fromHtml turns the markup into styled text, giving a white, bold, underlined "View Other
        // Signs" label.
        otherSigns.setText(Html.fromHtml("<p><b><u><font color=\"#ffffff\" size=\"3\" face=\"ms sans serif, verdana\">View Other Signs</font></u></b></p>"));
        layout1.addView(otherSigns);

        // The ScrollView holds just this one child, a LinearLayout that asks to fill the scroll
        // view in both directions.
        home_scroll.addView(layout1, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT));

        // add the scroll view on a layout
        layouts.removeAllViews();
        // Because removeAllViews runs first, any children the XML placed in this container are
        // discarded, and the scroll view becomes its only content.
        layouts.addView(home_scroll);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        // Every screen that inflates activity_main gets the same set of items, so each id tested
        // in onOptionsItemSelected must exist in that menu file.
        MenuInflater inflate = getMenuInflater();
        inflate.inflate(R.menu.activity_main, menu1);// set the menu xml file
        // The Activity default returns true, so the inflated menu is shown.
        return super.onCreateOptionsMenu(menu1);// set the menu using xml
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's home or up item; it behaves exactly like the
        // icon_home item below.
        if (item.getItemId() == android.R.id.home) {

            Intent int_home = new Intent(this, MainActivity.class);
            // CLEAR_TOP: if MainActivity is already in this task, the activities above it, this
            // one included, are finished and it comes to the front instead of a second copy being
            // started.
            int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(int_home);

        } else if (item.getItemId() == R.id.icon_home) {

            Intent int_home = new Intent(this, MainActivity.class);
            int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(int_home);

        } else if (item.getItemId() == R.id.palan15) {

            // Opens the palangal2015 screen, also with CLEAR_TOP, so an existing instance lower in
            // the task is reused.
            Intent int_home = new Intent(this, palangal2015.class);
            int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(int_home);

        } else if (item.getItemId() == R.id.icon_porutham) {

            // The three store dialogs share one shape: a title and a short message, two buttons
            // that only close the dialog, and an "Open" button that tries the store link.
            final AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);
            final String desc = "An app for checking the 10 Poruthams for marriage/compatibility.";
            alt_compat.setTitle("10 Porutham");
            // setCancelable(false) stops the back key and outside taps from closing the dialog, so
            // one of its three buttons has to be pressed.
            alt_compat.setMessage(desc)
                    .setCancelable(false)
                    .setPositiveButton("Later",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    // "Later" and "Never/Already" both only cancel; no choice is
                                    // stored, so the dialog comes up again whenever this menu item
                                    // is chosen.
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
                                    // This needs an installed app that handles market: URIs.
                                    // Without one, a short message says so.
                                    Intent browserIntent = new Intent(
                                            "android.intent.action.VIEW", Uri
                                            .parse("market://details?id="
                                                    + "galravel.com.porutham"));
                                    try {
                                        startActivity(browserIntent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(viewpalangal18.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
            // Each choice of the menu item builds and shows a new dialog; nothing is cached
            // between calls.
            AlertDialog alert1 = alt_compat.create();
            alert1.show();// show the alert


        } else if (item.getItemId() == R.id.rahu) {
            // Same three-button dialog as above; only the title, the message and the package id in
            // the store URI differ.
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
                                            "android.intent.action.VIEW", Uri
                                            .parse("market://details?id="
                                                    + "galravel.com.rahuketupeyarchi"));
                                    try {
                                        startActivity(browserIntent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(viewpalangal18.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
            AlertDialog alert = alt_compat.create();
            alert.show();


        } else if (item.getItemId() == R.id.sani) {

            // Third store dialog, built the same way as the two above with its own title, message
            // and package id.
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
                                            "android.intent.action.VIEW", Uri
                                            .parse("market://details?id="
                                                    + "galravel.com.sanipeyarchi"));
                                    try {
                                        startActivity(browserIntent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(viewpalangal18.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
            AlertDialog alert = alt_compat.create();
            alert.show();

        } else if (item.getItemId() == R.id.icon_exit) {

            // Confirmation before leaving; "No" only closes the dialog, and it cannot be dismissed
            // any other way because it is not cancelable.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to leave this App.")
                    .setCancelable(false)
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    // ACTION_MAIN with CATEGORY_HOME brings up the launcher; this
                                    // activity is not finished, so the app's task stays in the
                                    // back stack.
                                    Intent intent = new Intent(
                                            Intent.ACTION_MAIN);
                                    intent.addCategory(Intent.CATEGORY_HOME);
                                    // FLAG_ACTIVITY_NEW_TASK lets the launcher come up in its own
                                    // task instead of being placed on top of this app's task.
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
            // The title and icon are set on the built AlertDialog, not on the builder, and must be
            // set before show is called.
            alert1.setTitle("Close App.");
            alert1.setIcon(R.drawable.alert);
            alert1.show();

        } else if (item.getItemId() == R.id.share) {
            // ACTION_SEND with text/plain reaches any app that accepts shared text; the subject
            // extra is used by mail apps and may be ignored by others.
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    "Guru Peyarchi - horoscope-site.example");
            emailIntent
                    .putExtra(
                            android.content.Intent.EXTRA_TEXT,
                            "Hi,I would like to suggest, this Guru Peyarchi App to you.Click this link to download App.  http://goo.gl/b5qUzq"
                                    + "\n"
                                    + "\n"
                                    + "Regards");

            // createChooser shows the app picker on every share, even when the user has set a
            // default app for this action.
            startActivity(Intent.createChooser(emailIntent, "Share via"));
        }
        // True is returned for every item, including ids that match no branch, so a selection is
        // never passed on to the superclass.
        return true;

    }
}
