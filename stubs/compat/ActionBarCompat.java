// Stand-in for the AppCompat action bar: shows or hides the platform action bar.
package compat;

import android.app.ActionBar;
import android.app.Activity;

public class ActionBarCompat {
    public boolean hidden;
    private final Activity activity;

    public ActionBarCompat(Activity activity) {
        this.activity = activity;
    }

    public void updateVisibility(boolean show) {
        ActionBar bar = activity.getActionBar();
        if (bar == null) {
            return;
        }
        if (show) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
