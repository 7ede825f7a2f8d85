/*
 * Starts the home activity through the manifest's launcher intent and checks what it does by
 * itself and what it starts. Most checks read Robolectric's record of started intents, where each
 * getNextStartedActivity call takes the oldest intent off the queue, so each such call consumes
 * one start. The options-menu tests repeat over home and the nine result and palangal screens,
 * which share the same seven menu items, store prompt, exit dialog and share chooser.
 */
package galravel.com.gurupeyarchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Seventeen ids the tablet layout must carry; the tablet test asserts that each one resolves
     * to a view.
     */
    private static final int[] HOME_IDS = {R.id.rashi, R.id.rashi1, R.id.moon, R.id.moon1, R.id.year,
            R.id.year1, R.id.jupiter, R.id.jupiter1, R.id.jupiterT19, R.id.jupiter19,
            R.id.jupiter200year, R.id.jupiter200, R.id.palangal, R.id.palangal1, R.id.palangal17,
            R.id.palangal117, R.id.link};

    private static String layoutOf(Activity home) {
        // The root view of the content frame carries a tag naming its layout: "home" for phones
        // and "home_tab" for tablets.
        return (String) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    @Test
    public void startShowsPhoneLayoutAndWritesHome() {
        Activity home = Screens.home();

        assertTrue(home instanceof MainActivity);
        assertEquals("home", layoutOf(home));
        // Starting home writes "Home" under the "/Home" path; the assertion reads it back from the
        // database instance's values map.
        assertEquals("Home", FirebaseDatabase.getInstance().values.get("/Home"));
    }

    @Test
    public void userAgentWithoutMobileShowsTabletLayoutWithEveryId() {
        // A user agent with no "Mobile" token makes home pick the tablet layout.
        RoboWebSettings.setDefaultUserAgentOverride("Mozilla/5.0 (X11; Linux x86_64) Safari/537.36");
        Activity home = Screens.home();

        assertEquals("home_tab", layoutOf(home));
        for (int id : HOME_IDS) {
            assertNotNull(home.findViewById(id));
        }
    }

    @Test
    public void eachButtonAndTextOpensItsScreen() {
        Activity home = Screens.home();
        // Each row is a button id, the text id beside it, and the picker both open; the pairing
        // does not follow the names, e.g. R.id.jupiter opens palangal2025 and R.id.palangal opens
        // palangal2017.
        Object[][] targets = {{R.id.rashi, R.id.rashi1, gururasi.class},
                {R.id.moon, R.id.moon1, moonsign.class}, {R.id.year, R.id.year1, guruyear.class},
                {R.id.jupiter, R.id.jupiter1, palangal2025.class},
                {R.id.jupiterT19, R.id.jupiter19, palangal2019.class},
                {R.id.jupiter200year, R.id.jupiter200, palangal200.class},
                {R.id.palangal, R.id.palangal1, palangal2017.class},
                {R.id.palangal17, R.id.palangal117, palangal2018.class}};
        for (Object[] target : targets) {
            String screen = ((Class<?>) target[2]).getName();
            home.findViewById((Integer) target[0]).performClick();
            assertEquals(screen, shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            TextView text = home.findViewById((Integer) target[1]);
            // The button tap leaves the text white; only tapping the text itself turns it red.
            assertEquals(Color.WHITE, text.getCurrentTextColor());
            text.performClick();
            assertEquals(screen, shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(Color.RED, text.getCurrentTextColor());
        }

        home.findViewById(R.id.link).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The link view opens a web page through ACTION_VIEW instead of another screen of the app.
        assertEquals("https://www.astrology-portal.example/", web.getDataString());
    }

    @Test
    public void optionsMenuOfEveryScreen() {
        // Each screen is paired with the picker its palan15 item opens: viewpalangal opens
        // palangal2016, and every other entry here opens palangal2015.
        Object[][] screens = {{Screens.home(), palangal2015.class},
                {Screens.start(viewgururasi.class, "rasi", "Simha"), palangal2015.class},
                {Screens.start(viewmoonsign.class, "sign", "Leo"), palangal2015.class},
                {Screens.start(viewguruyear.class, "guruyear", "2015"), palangal2015.class},
                {Screens.start(viewpalangal.class, "rasi", "Mesha"), palangal2016.class},
                {Screens.start(viewpalangal16.class, "rasi", "Mesha"), palangal2015.class},
                {Screens.start(viewpalangal17.class, "rasi", "Mesha"), palangal2015.class},
                {Screens.start(viewpalangal18.class, "rasi", "Mesha"), palangal2015.class},
                {Screens.start(viewpalangal19.class, "rasi", "Mesha"), palangal2015.class},
                {Screens.start(viewpalangal25.class, "rasi", "Mesha"), palangal2015.class}};
        for (Object[] entry : screens) {
            Activity activity = (Activity) entry[0];
            // A popup menu's empty Menu serves as the target for onCreateOptionsMenu, which must
            // add all seven ids.
            Menu menu = new PopupMenu(activity, null).getMenu();
            activity.onCreateOptionsMenu(menu);
            for (int id : new int[] {R.id.icon_home, R.id.palan15, R.id.icon_porutham, R.id.rahu,
                    R.id.sani, R.id.icon_exit, R.id.share}) {
                assertNotNull(menu.findItem(id));
            }

            // Both the menu's own home item and the action-bar up id must return to MainActivity
            // with FLAG_ACTIVITY_CLEAR_TOP set, so screens above a running home are closed.
            for (int id : new int[] {R.id.icon_home, android.R.id.home}) {
                shadowOf(activity).clickMenuItem(id);
                Intent home = shadowOf(activity).getNextStartedActivity();
                assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
                assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            }
            shadowOf(activity).clickMenuItem(R.id.palan15);
            assertEquals(((Class<?>) entry[1]).getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // Each of the three store items opens a prompt; its neutral button starts an
            // ACTION_VIEW intent whose URI uses the market scheme.
            for (int id : new int[] {R.id.icon_porutham, R.id.rahu, R.id.sani}) {
                shadowOf(activity).clickMenuItem(id);
                AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
                assertTrue(prompt.isShowing());
                // press idles the main looper, so the dialog's click handling runs before the
                // started intent is read.
                Screens.press(prompt, AlertDialog.BUTTON_NEUTRAL);
                Intent store = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, store.getAction());
                assertEquals("market", store.getData().getScheme());
            }

            shadowOf(activity).clickMenuItem(R.id.icon_exit);
            AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Close App.", shadowOf(exit).getTitle().toString());
            Screens.press(exit, AlertDialog.BUTTON_POSITIVE);
            // Confirming exit leaves the app by starting an intent in CATEGORY_HOME.
            assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

            shadowOf(activity).clickMenuItem(R.id.share);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // Sharing goes through a chooser titled "Share via"; the wrapped intent carries plain
            // text that mentions the app.
            assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("text/plain", share.getType());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Guru Peyarchi App"));
        }
    }

    @Test
    public void storeOpenWithoutAStoreAppSaysSoOnEveryScreen() {
        // With activity checking on, Robolectric's startActivity throws ActivityNotFoundException
        // for an intent that no activity resolves, as the market URI does here; each screen must
        // catch it and show a toast instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity[] screens = {Screens.home(), Screens.start(viewgururasi.class, "rasi", "Simha"),
                Screens.start(viewmoonsign.class, "sign", "Leo"),
                Screens.start(viewguruyear.class, "guruyear", "2015"),
                Screens.start(viewpalangal.class, "rasi", "Mesha"),
                Screens.start(viewpalangal16.class, "rasi", "Mesha"),
                Screens.start(viewpalangal17.class, "rasi", "Mesha"),
                Screens.start(viewpalangal18.class, "rasi", "Mesha"),
                Screens.start(viewpalangal19.class, "rasi", "Mesha"),
                Screens.start(viewpalangal25.class, "rasi", "Mesha")};
        for (Activity activity : screens) {
            for (int id : new int[] {R.id.icon_porutham, R.id.rahu, R.id.sani}) {
                // Cleared before each click so the toast read below comes from that click.
                ShadowToast.reset();
                shadowOf(activity).clickMenuItem(id);
                Screens.press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL);
                assertEquals("No app found to open the store link.", ShadowToast.getTextOfLatestToast());
                // A failed store open must leave the screen running.
                assertFalse(activity.isFinishing());
            }
        }
    }

    @Test
    public void backAsksBeforeLeavingAndNoOnlyClosesTheDialog() {
        Activity home = Screens.home();

        home.onBackPressed();
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to leave this App.", shadowOf(leave).getMessage().toString());
        // No only dismisses the dialog: the activity keeps running and nothing is started.
        Screens.press(leave, AlertDialog.BUTTON_NEGATIVE);

        assertFalse(leave.isShowing());
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());

        home.onBackPressed();
        // Yes leaves by starting the launcher's home screen, an ACTION_MAIN intent with
        // CATEGORY_HOME.
        Screens.press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        Intent launcherHome = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, launcherHome.getAction());
        assertTrue(launcherHome.hasCategory(Intent.CATEGORY_HOME));
    }
}
