// Stand-in for the AppCompat activity that the app's screens extend.
package compat;

import android.app.Activity;

public class ActivityHost extends Activity {
    private ActionBarCompat actionBar;

    public ActionBarCompat getActionBarCompat() {
        if (actionBar == null) {
            actionBar = new ActionBarCompat(this);
        }
        return actionBar;
    }
}
