/*
 * Shows the about layout and hides the compat action bar on creation; updateVisibility(false) runs
 * only if the bar was not already hidden.
 */
package com.elbetra.fourpicsoneword2;

import android.os.Bundle;

import compat.ActionBarCompat;
import compat.ActivityHost;

/**
 * Shows the app's name and how to play.
 */
public class ActivityAbout extends ActivityHost {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        ActionBarCompat actionBar = getActionBarCompat();
        if (!actionBar.hidden) {
            actionBar.hidden = true;
            actionBar.updateVisibility(false);
        }
    }
}
