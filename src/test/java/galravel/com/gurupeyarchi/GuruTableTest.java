/*
 * Drives the result tables as a user reaches them through Screens: a home tap opens a picker, a
 * picked entry starts a result screen, and Screens.table returns the HTML that screen loaded into
 * its content WebView. The expected rows are those DatabaseHandler seeds into venture1, so edits
 * to its ROWS or to the table markup show up here.
 */
package galravel.com.gurupeyarchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GuruTableTest {

    /**
     * On failure, names the missing part and the whole table; with no parts it passes.
     */
    private static void assertShows(String table, String... parts) {
        for (String part : parts) {
            assertTrue(part + " in " + table, table.contains(part));
        }
    }

    @Test
    public void byRasiListsTwelveRasisAndShowsTheChosenOnesRows() {
        Activity picker = Screens.fromHome(R.id.rashi);
        assertEquals(12, ((ListActivity) picker).getListAdapter().getCount());

        String simha = Screens.table(Screens.pick(picker, "Simha"));
        // Simha's row has entry year 2015, entry day "14 July" and exit "11 August 2016"; the
        // expected "14 July-2015" shows the screen joining the entry day and month to the entry
        // year with a hyphen.
        assertShows(simha, "in Simha Rashi", "Simha/Leo", "14 July-2015", "11 August 2016");
        assertFalse(simha.contains("Kanya"));
        assertShows(Screens.table(Screens.pick(picker, "Mesha")), "Mesha/Aries", "22 April-2023", "1 May 2024");
    }

    @Test
    public void byMoonSignShowsTheRowsOfThatSign() {
        Activity picker = Screens.fromHome(R.id.moon);
        assertEquals(12, ((ListActivity) picker).getListAdapter().getCount());

        assertShows(Screens.table(Screens.pick(picker, "Libra")), "in Libra Moon Sign", "Thula/Libra",
                "12 September-2017", "11 October 2018");
    }

    @Test
    public void byYearListsTheTablesYearsAndShowsTheChosenYear() {
        Activity picker = Screens.fromHome(R.id.year);
        // guruyear reads DISTINCT username ordered as text; the twelve seeded years 2014 to 2025
        // all have four digits, so text order equals numeric order and 2014 comes first.
        assertEquals(12, ((ListActivity) picker).getListAdapter().getCount());
        assertEquals("2014", ((ListActivity) picker).getListAdapter().getItem(0).toString());

        Activity year = Screens.pick(picker, "2019");
        assertShows(Screens.table(year), "for Year 2019", "Dhanushya/Sagittarius", "5 November-2019",
                "20 November 2020");
        assertEquals(View.GONE, year.findViewById(R.id.palangalview).getVisibility());
    }

    @Test
    public void year2015ShowsTheLinkToPalangal2015() {
        Activity year = Screens.pick(Screens.fromHome(R.id.year1), "2015");
        View link = year.findViewById(R.id.palangalview);
        assertEquals(View.VISIBLE, link.getVisibility());

        link.performClick();
        assertEquals(palangal2015.class.getName(),
                shadowOf(year).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoHundredYearsShowsTheChosenRasisRows() {
        // palangal200 lists the rasis but targets viewgururasi with the "rasi" extra, so it shows
        // the same table as the by-rasi picker.
        Activity picker = Screens.fromHome(R.id.jupiter200year);
        assertEquals(12, ((ListActivity) picker).getListAdapter().getCount());

        assertShows(Screens.table(Screens.pick(picker, "Vrischika")), "Vrischika/Scorpio", "11 October-2018",
                "5 November 2019");
    }

    @Test
    public void noMatchingRowShowsNoRecordsFound() {
        assertShows(Screens.table(Screens.start(viewgururasi.class, "rasi", "Pluto")), "No Records Found");
        assertShows(Screens.table(Screens.start(viewmoonsign.class, "sign", "Ophiuchus")), "No Records Found");
        assertShows(Screens.table(Screens.start(viewguruyear.class, "guruyear", "1999")), "No Records Found");
    }

    @Test
    @Config(qualifiers = "mdpi")
    public void moonSignAt160DpiUsesFontSize2LikeItsSiblings() {
        // The markup must match exactly; mdpi is 160 dpi, and both screens must give the
        // Thula/Libra row font size 2.
        String row = "<font  size=\"2\" color=\"#ffffff\" >Thula/Libra";
        assertShows(Screens.table(Screens.start(viewmoonsign.class, "sign", "Libra")), row);
        assertShows(Screens.table(Screens.start(viewgururasi.class, "rasi", "Thula")), row);
    }

    @Test
    public void backButtonAndBackKeyCloseTheTables() {
        // Two copies of each screen, because each closing path finishes the activity it acts on:
        // the resultback button closes the first, the back key the second.
        Activity[][] screens = {
                {Screens.start(viewgururasi.class, "rasi", "Simha"), Screens.start(viewgururasi.class, "rasi", "Simha")},
                {Screens.start(viewmoonsign.class, "sign", "Leo"), Screens.start(viewmoonsign.class, "sign", "Leo")},
                {Screens.start(viewguruyear.class, "guruyear", "2015"),
                        Screens.start(viewguruyear.class, "guruyear", "2015")}};
        for (Activity[] pair : screens) {
            pair[0].findViewById(R.id.resultback).performClick();
            assertTrue(pair[0].isFinishing());
            pair[1].onBackPressed();
            assertTrue(pair[1].isFinishing());
        }
    }
}
