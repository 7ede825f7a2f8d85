package galravel.com.gurupeyarchi;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database. On first use it creates table venture1 and fills it with one row per Guru
 * Peyarchi. The result screens read the columns by position: 0 id, 1 firstname (rasi), 2 username1
 * (moon sign), 3 username (entry year), 4 entry day and month, 5 exit date.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "gurupeyarchi.db";
    private static final int DATABASE_VERSION = 1;

    // Jupiter's sidereal change of sign: rasi, moon sign, entry year, entry day and month, exit.
    private static final String[][] ROWS = {
            {"Karkata", "Cancer", "2014", "19 June", "14 July 2015"},
            {"Simha", "Leo", "2015", "14 July", "11 August 2016"},
            {"Kanya", "Virgo", "2016", "11 August", "12 September 2017"},
            {"Thula", "Libra", "2017", "12 September", "11 October 2018"},
            {"Vrischika", "Scorpio", "2018", "11 October", "5 November 2019"},
            {"Dhanushya", "Sagittarius", "2019", "5 November", "20 November 2020"},
            {"Makara", "Capricorn", "2020", "20 November", "20 November 2021"},
            {"Kumbha", "Aquarius", "2021", "20 November", "13 April 2022"},
            {"Meena", "Pisces", "2022", "13 April", "22 April 2023"},
            {"Mesha", "Aries", "2023", "22 April", "1 May 2024"},
            {"Vrishabha", "Taurus", "2024", "1 May", "14 May 2025"},
            {"Mithuna", "Gemini", "2025", "14 May", "2 June 2026"},
    };

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE venture1 (id INTEGER PRIMARY KEY, firstname TEXT, username1 TEXT,"
                + " username TEXT, entrydate TEXT, exitdate TEXT)");
        for (String[] row : ROWS) {
            db.execSQL("INSERT INTO venture1 (firstname, username1, username, entrydate, exitdate)"
                    + " VALUES (?, ?, ?, ?, ?)", row);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
