/*
 * Home screen of the app. It first chooses a phone or tablet layout from the WebView user agent,
 * then records a fixed "Home" value in Firebase Realtime Database. After that it wires each button
 * and its paired text label to open the same detail screen. The back key and the exit menu item
 * both ask for confirmation and then send the user to the device home screen instead of finishing
 * the activity. The options menu handles navigation, dialogs that link to companion apps in the
 * store, and a share chooser.
 */
package galravel.com.gurupeyarchi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class 	MainActivity extends Activity {
    ImageView image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A temporary WebView is built only to read the default user agent string, and it is
        // destroyed at once so it holds no resources after the check.
        WebView myWebView = new WebView(this);
        String ua = myWebView.getSettings().getUserAgentString();
        myWebView.destroy();
        // A user agent containing "Mobile" picks the phone layout; any other string picks the
        // tablet layout. Both layouts must define every id looked up below, because a missing view
        // makes findViewById return null and the following setOnClickListener throw a
        // NullPointerException.
        if (ua.contains("Mobile")) {

            //Phone detected
            setContentView(R.layout.home);
        } else {
            //Tablet detected
            setContentView(R.layout.home_tab);

        }

        // The default Firebase app has to exist before getInstance is called, so initialisation
        // comes first. The write then overwrites the "Home" child of the database root with the
        // same constant on every onCreate, including recreation after rotation.
        FirebaseApp.initializeApp(this);
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        ref.child("Home").setValue("Home");

        // Each destination is reachable from a Button and from a TextView label. Both members of a
        // pair start the same activity class, so a change to one target must be copied to the
        // other.
        Button rasi = findViewById(R.id.rashi);
        rasi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The application context starts the activity without FLAG_ACTIVITY_NEW_TASK. This
                // works because the call goes through this activity's startActivity, not through
                // the context's.
                Intent nextScreen = new Intent(getApplicationContext(), gururasi.class);
                startActivity(nextScreen);
            }


        });
        Button link = findViewById(R.id.link);
        link.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The https address goes out as a plain ACTION_VIEW intent, so any installed app
                // that handles web links may open it.
                Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);
                myWebLink.setData(Uri.parse("https://www.astrology-portal.example/"));
                startActivity(myWebLink);
            }


        });
        Button moonsigns = findViewById(R.id.moon);
        moonsigns.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent nextScreen = new Intent(getApplicationContext(), moonsign.class);
                startActivity(nextScreen);
            }


        });
        Button years = findViewById(R.id.year);
        years.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent nextScreen = new Intent(getApplicationContext(), guruyear.class);
                startActivity(nextScreen);
            }


        });
        // Labels are final because the anonymous listeners capture them. Each label starts white,
        // and a tap turns it red before the screen opens. The red stays only for the life of this
        // activity instance, because a fresh onCreate sets the label back to white.
        final TextView rasitext = findViewById(R.id.rashi1);
        rasitext.setTextColor(Color.WHITE);


        rasitext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rasitext.setTextColor(Color.RED);
                Intent nextScreen = new Intent(getApplicationContext(), gururasi.class);
                startActivity(nextScreen);

            }
        });

        final TextView moontext = findViewById(R.id.moon1);
        moontext.setTextColor(Color.WHITE);


        moontext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moontext.setTextColor(Color.RED);
                Intent nextScreen = new Intent(getApplicationContext(), moonsign.class);
                startActivity(nextScreen);

            }
        });
        // Both the jupiter button and the jupiter1 label open palangal2025.
        Button jupiter = findViewById(R.id.jupiter);
        jupiter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent nextScreen = new Intent(getApplicationContext(), palangal2025.class);
                startActivity(nextScreen);
            }


        });

        final TextView jupitertext = findViewById(R.id.jupiter1);
        jupitertext.setTextColor(Color.WHITE);


        jupitertext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jupitertext.setTextColor(Color.RED);
                Intent nextScreen = new Intent(getApplicationContext(), palangal2025.class);
                startActivity(nextScreen);

            }
        });

        // The button with id jupiterT19 and the label with id jupiter19 both open palangal2019.
        Button jupiter1 = findViewById(R.id.jupiterT19);
        jupiter1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent nextScreen = new Intent(getApplicationContext(), palangal2019.class);
                startActivity(nextScreen);
            }


        });

        final TextView jupitertext1 = findViewById(R.id.jupiter19);
        jupitertext1.setTextColor(Color.WHITE);


        jupitertext1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jupitertext1.setTextColor(Color.RED);
                Intent nextScreen = new Intent(getApplicationContext(), palangal2019.class);
                startActivity(nextScreen);

            }
        });

        // The button with id jupiter200year and the label with id jupiter200 both open
        // palangal200.
        Button jupiter2 = findViewById(R.id.jupiter200year);
        jupiter2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent nextScreen = new Intent(getApplicationContext(), palangal200.class);
                startActivity(nextScreen);
            }


        });

        final TextView jupitertext2 = findViewById(R.id.jupiter200);
        jupitertext2.setTextColor(Color.WHITE);


        jupitertext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jupitertext2.setTextColor(Color.RED);
                Intent nextScreen = new Intent(getApplicationContext(), palangal200.class);
                startActivity(nextScreen);

            }
        });

        // The year label has the same target, guruyear, as the years button wired earlier.
        final TextView yeartext = findViewById(R.id.year1);
        yeartext.setTextColor(Color.WHITE);


        yeartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yeartext.setTextColor(Color.RED);
                Intent nextScreen = new Intent(getApplicationContext(), guruyear.class);
                startActivity(nextScreen);

            }
        });
        // The variable named palangal1 holds the button with id palangal, while the TextView below
        // uses id palangal1. Both open palangal2017.
        Button palangal1 = findViewById(R.id.palangal);
        palangal1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent nextScreen = new Intent(getApplicationContext(), palangal2017.class);
                startActivity(nextScreen);
            }


        });
        final TextView palangaltext = findViewById(R.id.palangal1);
        palangaltext.setTextColor(Color.WHITE);


        palangaltext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                palangaltext.setTextColor(Color.RED);
                Intent nextScreen = new Intent(getApplicationContext(), palangal2017.class);
                startActivity(nextScreen);

            }
        });

        // The palangal17 button and the palangal117 label open palangal2018, not palangal2017.
        Button palangal17 = findViewById(R.id.palangal17);
        palangal17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent nextScreen = new Intent(getApplicationContext(), palangal2018.class);
                startActivity(nextScreen);
            }


        });
        final TextView palangal17text = findViewById(R.id.palangal117);
        palangal17text.setTextColor(Color.WHITE);


        palangal17text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                palangal17text.setTextColor(Color.RED);
                Intent nextScreen = new Intent(getApplicationContext(), palangal2018.class);
                startActivity(nextScreen);

            }
        });




    }

    /**
     * super is not called, so the back key never finishes this activity. "Yes" launches the home
     * launcher in a new task, which leaves this task in the background. "No" only closes the
     * dialog. Because the dialog cannot be cancelled, tapping outside it does nothing and the back
     * key does not close it.
     */
    public void onBackPressed() {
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
        AlertDialog alert = builder.create();
        alert.show();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        // Items come from the activity_main menu resource, and the ids tested in
        // onOptionsItemSelected must exist there.
        inflater.inflate(R.menu.activity_main, menu1);
        return super.onCreateOptionsMenu(menu1);
    }

    /**
     * Each branch compares the selected item id against one known id in turn. Unmatched ids fall
     * through and still return true, so the superclass never handles any item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            // Both the up/home button and the icon_home item relaunch MainActivity with
            // FLAG_ACTIVITY_CLEAR_TOP. Any activities stacked above an existing MainActivity in
            // this task are removed first.
            Intent int_home = new Intent(this, MainActivity.class);
            int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(int_home);
        } else if (item.getItemId() == R.id.icon_home) {
            Intent int_home = new Intent(this, MainActivity.class);
            int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(int_home);
        } else if (item.getItemId() == R.id.palan15) {
            // palangal2015 is reachable only from this menu entry. FLAG_ACTIVITY_CLEAR_TOP drops
            // any activities above an existing palangal2015 instance in the task.
            Intent int_home = new Intent(this, palangal2015.class);
            int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(int_home);
        } else if (item.getItemId() == R.id.icon_porutham) {
            // The "Later" and "Never/Already" buttons only cancel the dialog; only the neutral
            // "Open" button acts. With setCancelable(false), one of the three buttons is the only
            // way to close it.
            AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);
            String desc = "An app for checking the 10 Poruthams for marriage/compatibility.";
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
                    // The market scheme is handed to whichever installed app handles store links; with
                    // none, a short message says so.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=example.astrologyportal.porutham"));
                         // If nothing can open the market link, startActivity throws
                         // ActivityNotFoundException. The catch turns that into a short toast so
                         // the activity keeps running.
                         try {
                             startActivity(browserIntent);
                         } catch (ActivityNotFoundException e) {
                             Toast.makeText(MainActivity.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
                         }
                        }
                    });
            AlertDialog alert1 = alt_compat.create();
            alert1.show();


        } else if (item.getItemId() == R.id.rahu) {
            // The same three-button dialog as the porutham entry, with a different title, message
            // and store package.
            AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);
            String desc = "App to find out when Rahu-Ketu Peyarchi transit takes place.";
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
                            // Failure to open the market link is handled with the same toast as in
                            // the other store dialogs.
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=example.astrologyportal.rahuketupeyarchi"));
                            try {
                                startActivity(browserIntent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(MainActivity.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

            AlertDialog alert = alt_compat.create();
            alert.show();


        } else if (item.getItemId() == R.id.sani) {
            // The same three-button store dialog again, this time pointing at the sanipeyarchi
            // package.
            AlertDialog.Builder alt_compat = new AlertDialog.Builder(this);
            String desc = "App to find out when Sani Peyarchi or Saturn transit takes place.";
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
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=example.astrologyportal.sanipeyarchi"));
                            try {
                                startActivity(browserIntent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(MainActivity.this, "No app found to open the store link.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            AlertDialog alert = alt_compat.create();
            alert.show();


        } else if (item.getItemId() == R.id.icon_exit) {
            // This repeats the confirmation from onBackPressed. The one difference is that title
            // and icon are set on the created AlertDialog after builder.create(), rather than on
            // the builder.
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
            alert1.setTitle("Close App.");
            alert1.setIcon(R.drawable.alert);
            alert1.show();


        } else if (item.getItemId() == R.id.share) {

            // The text/plain ACTION_SEND intent carries a subject and a body that holds a download
            // link. createChooser shows the picker every time instead of reusing a default app.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Guru Peyarchi - astrology-portal.example");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,I would like to suggest, this Guru Peyarchi App to you." +"Click this link to download App." +" " +" http://goo.gl/b5qUzq" + "\n" + "\n" + "Regards");
            startActivity(Intent.createChooser(emailIntent, "Share via"));

        }
        // Returning true for every item marks the event as consumed, even when no branch matched.
        return true;
    }


}
