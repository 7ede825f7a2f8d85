package galravel.com.gurupeyarchi;

import android.os.Bundle;

/**
 * Lists the twelve rasis; a tap shows the Guru Peyarchi of that rasi.
 */
public class gururasi extends StateList {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStates(getResources().getStringArray(R.array.rasi), viewgururasi.class, "rasi");
    }
}
