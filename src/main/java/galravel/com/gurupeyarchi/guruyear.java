package galravel.com.gurupeyarchi;

import android.database.Cursor;
import android.os.Bundle;

/**
 * Lists the entry years that table venture1 holds; a tap shows the Guru Peyarchi of that year.
 */
public class guruyear extends StateList {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cursor cursor = new DatabaseHandler(this).getReadableDatabase()
                .rawQuery("SELECT DISTINCT username FROM venture1 ORDER BY username", null);
        String[] years = new String[cursor.getCount()];
        for (int i = 0; cursor.moveToNext(); i++) {
            years[i] = cursor.getString(0);
        }
        cursor.close();
        showStates(years, viewguruyear.class, "guruyear");
    }
}
