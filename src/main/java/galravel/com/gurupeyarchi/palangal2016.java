package galravel.com.gurupeyarchi;

import android.os.Bundle;

/**
 * Lists the twelve rasis; a tap shows that rasi's palangal page for 2016.
 */
public class palangal2016 extends StateList {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStates(getResources().getStringArray(R.array.rasi), viewpalangal16.class, "rasi");
    }
}
