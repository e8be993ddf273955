/*
 * Handles taps on the main menu buttons, with each listener fixed at construction to one action
 * code. Every branch first restarts the background music through MainActivity. It then shares a
 * store link, shows the rate dialog, opens the about screen or, for any other code, starts the
 * game.
 */
package app.promo;

import android.content.Intent;
import android.view.View;

import com.elbetra.fourpicsoneword2.ActivityAbout;
import com.elbetra.fourpicsoneword2.ActivityPlayGame;
import com.elbetra.fourpicsoneword2.MainActivity;
import com.elbetra.fourpicsoneword2.R;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Codes 0, 1 and 2 select share, rate and about; every other value, negatives included, opens
     * the game.
     */
    public final int action;
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                MainActivity.restartBackgroundMusic(activity);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text puts the app name on the first line and the store URL on the
                // second.
                share.putExtra(Intent.EXTRA_TEXT, " Install " +
                        activity.getResources().getString(R.string.app_name) +
                        " Game " +
                        "\n" +
                        activity.getApplicationContext().getResources().getString(R.string.STORE_URL));
                // The chooser lets the user pick which app receives the text.
                activity.startActivity(Intent.createChooser(share, "Share via"));
                break;
            case 1:
                MainActivity.restartBackgroundMusic(activity);
                activity.showRateDialog();
                break;
            case 2:
                MainActivity.restartBackgroundMusic(activity);
                activity.startActivity(new Intent(activity, ActivityAbout.class));
                // The about and game screens both open with the same slide-in-from-right
                // transition.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            default:
                MainActivity.restartBackgroundMusic(activity);
                activity.startActivity(new Intent(activity, ActivityPlayGame.class));
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }

    }
}
