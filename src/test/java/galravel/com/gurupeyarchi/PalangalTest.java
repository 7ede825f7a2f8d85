/*
 * Checks the palangal screens: each picker lists the twelve rasis, and a picked rasi starts a
 * screen whose column holds a WebView, which loads a bundled HTML asset over that sign's
 * background drawable, followed by a "View Other Signs" text. assertPicks and
 * assertOtherSignsCloses hold the checks shared by the year-specific tests, and the last test runs
 * every rasi of R.array.rasi through all six screen classes.
 */
package galravel.com.gurupeyarchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PalangalTest {

    private static String asset(Activity screen, String name) throws IOException {
        // Reads the whole asset as UTF-8 and closes the stream; readAllBytes needs Java 9 or
        // later.
        try (InputStream in = screen.getAssets().open(name)) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** Picks the rasi and checks the page and background it gets, then the link and back button. */
    private static Activity assertPicks(Activity picker, String rasi, String page, int background)
            throws IOException {
        // Every palangal picker lists R.array.rasi, hence twelve entries.
        assertEquals(12, ((ListActivity) picker).getListAdapter().getCount());
        Activity screen = Screens.pick(picker, rasi);
        ViewGroup column = Screens.page(screen);
        WebView content = (WebView) column.getChildAt(0);
        // The page comes from the app's assets, e.g. Mesha on the 2015 screen loads aries.html.
        assertEquals("file:///android_asset/" + page, shadowOf(content).getLastLoadedUrl());
        assertEquals(background, shadowOf(content.getBackground()).getCreatedFromResId());
        // The loaded page must itself name the rasi, e.g. "Mesha Rasi", so a wrong file for the
        // sign fails here.
        assertTrue(asset(screen, page).contains(rasi + " Rasi"));
        assertEquals("View Other Signs", ((TextView) column.getChildAt(1)).getText().toString().trim());

        // The back button finishes this copy, which is why the other-signs check starts a fresh
        // one.
        screen.findViewById(R.id.resultback).performClick();
        assertTrue(screen.isFinishing());
        return screen;
    }

    /** Taps "View Other Signs" on a fresh copy of the screen, which closes it. */
    private static void assertOtherSignsCloses(Activity screen) {
        // Started again from the same intent because the screen that assertPicks returns has
        // already finished.
        Activity again = Screens.start(screen.getIntent());
        Screens.page(again).getChildAt(1).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void palangal2015FromTheHomeMenu() throws IOException {
        Activity home = Screens.home();
        shadowOf(home).clickMenuItem(R.id.palan15);
        Activity screen = assertPicks(Screens.next(home), "Mesha", "aries.html", R.drawable.ariesbg);

        Activity again = Screens.start(screen.getIntent());
        // On the 2015 screen "View Other Signs" starts the palangal2015 picker instead of only
        // closing, as the later years' screens do.
        Screens.page(again).getChildAt(1).performClick();
        assertEquals(palangal2015.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void palangal2016FromViewpalangalsMenu() throws IOException {
        Activity palangal = Screens.start(viewpalangal.class, "rasi", "Mesha");
        // viewpalangal's palan15 item opens palangal2016, not palangal2015.
        shadowOf(palangal).clickMenuItem(R.id.palan15);
        assertOtherSignsCloses(assertPicks(Screens.next(palangal), "Kanya", "virgo16.html", R.drawable.virgobg));
    }

    @Test
    public void palangal2017FromHome() throws IOException {
        Activity picker = Screens.fromHome(R.id.palangal);
        assertOtherSignsCloses(assertPicks(picker, "Thula", "libra17.html", R.drawable.librabg));
    }

    @Test
    public void palangal2018FromHome() throws IOException {
        Activity picker = Screens.fromHome(R.id.palangal17);
        assertOtherSignsCloses(assertPicks(picker, "Vrischika", "scorpio18.html", R.drawable.scorpiobg));
    }

    @Test
    public void palangal2019FromHome() throws IOException {
        Activity picker = Screens.fromHome(R.id.jupiterT19);
        assertOtherSignsCloses(assertPicks(picker, "Dhanushya", "sagittarius2019.html", R.drawable.sagbg));
    }

    @Test
    public void palangal2015To2025FromHome() throws IOException {
        Activity picker = Screens.fromHome(R.id.jupiter);
        assertOtherSignsCloses(assertPicks(picker, "Meena", "pisces-2015-2025.html", R.drawable.piscesbg));
    }

    @Test
    public void everyRasiHasItsBundledPageAndAnUnknownNameLoadsNone() throws IOException {
        Object[][] screens = {{viewpalangal.class, "2015"}, {viewpalangal16.class, "2016"},
                {viewpalangal17.class, "2017"}, {viewpalangal18.class, "2018"}, {viewpalangal19.class, "2019"},
                {viewpalangal25.class, "2015-2025"}};
        // The rasi names come from the app's resources, so this covers whatever names the pickers
        // show.
        String[] rasis = Screens.home().getResources().getStringArray(R.array.rasi);
        for (Object[] entry : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) entry[0];
            for (String rasi : rasis) {
                Activity screen = Screens.start(type, "rasi", rasi);
                String url = shadowOf((WebView) Screens.page(screen).getChildAt(0)).getLastLoadedUrl();
                // Strips the asset prefix to open the file; each page must name both the rasi and
                // its year label, e.g. "Palangal 2015-2025".
                String page = asset(screen, url.substring("file:///android_asset/".length()));
                assertTrue(url, page.contains(rasi + " Rasi") && page.contains("Palangal " + entry[1]));
            }

            ViewGroup column = Screens.page(Screens.start(type, "rasi", "Pluto"));
            // A name outside the array loads no page at all, yet the "View Other Signs" text is
            // still built.
            assertNull(shadowOf((WebView) column.getChildAt(0)).getLastLoadedUrl());
            assertEquals("View Other Signs", ((TextView) column.getChildAt(1)).getText().toString().trim());
        }
    }
}
