package galravel.com.gurupeyarchi;

import android.os.Bundle;

/**
 * Lists the twelve rasis; a tap shows every Guru Peyarchi the table holds for that rasi.
 */
public class palangal200 extends StateList {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStates(getResources().getStringArray(R.array.rasi), viewgururasi.class, "rasi");
    }
}
