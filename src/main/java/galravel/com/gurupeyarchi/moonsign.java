package galravel.com.gurupeyarchi;

import android.os.Bundle;

/**
 * Lists the twelve moon signs; a tap shows the Guru Peyarchi in that sign.
 */
public class moonsign extends StateList {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStates(getResources().getStringArray(R.array.moonsign), viewmoonsign.class, "sign");
    }
}
