package galravel.com.gurupeyarchi;

import android.os.Bundle;

/**
 * Lists the twelve rasis; a tap shows that rasi's palangal page for 2015.
 */
public class palangal2015 extends StateList {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStates(getResources().getStringArray(R.array.rasi), viewpalangal.class, "rasi");
    }
}
