package galravel.com.gurupeyarchi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app as a user does: from the launcher's start, through the screens each tap opens.
 */
final class Screens {

    private Screens() {
    }

    /** Starts the launcher activity the manifest names, as the phone does. */
    static Activity home() {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Creates, starts and resumes the activity the intent names. */
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen of the given class with one string extra. */
    static Activity start(Class<? extends Activity> type, String extra, String value) {
        return start(new Intent(RuntimeEnvironment.getApplication(), type).putExtra(extra, value));
    }

    /** Taps the home screen's view with the given id and starts the screen it opens. */
    static Activity fromHome(int id) {
        Activity home = home();
        home.findViewById(id).performClick();
        return next(home);
    }

    /** Starts the screen that the given activity started last. */
    static Activity next(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Taps the list entry with the given label and starts the screen it opens. */
    static Activity pick(Activity picker, String label) {
        ListActivity list = (ListActivity) picker;
        ListAdapter adapter = list.getListAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).toString().equals(label)) {
                list.getListView().performItemClick(null, i, adapter.getItemId(i));
                return next(picker);
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** Presses a dialog button and lets the dialog handle it. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The HTML a table screen built into its content WebView. */
    static String table(Activity screen) {
        WebView content = screen.findViewById(R.id.content);
        return shadowOf(content).getLastLoadDataWithBaseURL().data;
    }

    /** The column a palangal screen built: its page WebView, then the "View Other Signs" text. */
    static ViewGroup page(Activity screen) {
        LinearLayout layout = screen.findViewById(R.id.layout);
        return (ViewGroup) ((ViewGroup) layout.getChildAt(0)).getChildAt(0);
    }
}
