package app.promo;

import android.view.View;
import android.view.animation.Animation;

import com.elbetra.fourpicsoneword2.ActivityPlayGame;

/**
 * Hides the coin popup once its animation ends. Kind 0 follows a gain, kind 1 a cost.
 */
public final class CoinAnimationListener implements Animation.AnimationListener {
    public final ActivityPlayGame activity;
    public final int kind;

    public CoinAnimationListener(ActivityPlayGame activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.coinPopup.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
