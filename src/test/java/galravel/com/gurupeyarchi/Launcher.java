package galravel.com.gurupeyarchi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric (mvn -q test -Dtest=Launcher) and prints its home screen: the
 * layout used and the words on each button and text.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        Activity home = Screens.home();
        View root = ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println(home.getClass().getSimpleName() + " shows layout " + root.getTag());
        print(root);
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            String kind = view instanceof Button ? "button" : "text";
            System.out.println("  " + kind + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
