/*
 * Reacts to a closed dialog according to its kind. After the reward dialog it runs the coin
 * animation with "none" and 0. After the level-complete dialog it shows a loaded interstitial, if
 * any, and then loads the next level. After the zoomed picture it does nothing.
 */
package app.promo;

import android.content.DialogInterface;

import com.elbetra.fourpicsoneword2.ActivityPlayGame;

/**
 * Kind 0 follows the reward dialog, kind 1 the level-complete dialog and kind 2 the zoomed
 * picture.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final ActivityPlayGame activity;
    public final int kind;

    public DismissListener(ActivityPlayGame activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                activity.animateCoins("none", 0);
                break;
            case 1:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
                activity.loadLevel();
                break;
            default:
                break;
        }
    }
}
