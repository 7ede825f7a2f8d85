package galravel.com.gurupeyarchi;

import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker: lists names, each as a State, and a tap starts the target screen with the chosen name
 * in the given extra.
 */
public class StateList extends ListActivity {

    private Class<?> target;
    private String extra;

    protected void showStates(String[] names, Class<?> target, String extra) {
        this.target = target;
        this.extra = extra;
        List<State> states = new ArrayList<State>();
        for (String name : names) {
            states.add(new State(name));
        }
        setListAdapter(new ArrayAdapter<State>(this, android.R.layout.simple_list_item_1, states));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        State state = (State) l.getItemAtPosition(position);
        Intent nextScreen = new Intent(getApplicationContext(), target);
        nextScreen.putExtra(extra, state.name);
        startActivity(nextScreen);
    }
}
