/*
 * Keeps the result of a load request on the game activity. A failure clears its rewardedAd field.
 * A success stores the loaded object there and puts a kind-1 FullScreenCallback in the object's
 * c.u field.
 */
package app.promo;

import android.util.Log;

import adcore.AdLoadError;

import com.elbetra.fourpicsoneword2.ActivityPlayGame;
import com.google.android.gms.internal.ads.kd;

import adload.AdLoadListener;

public final class AdLoader extends AdLoadListener {
    public final ActivityPlayGame activity;

    public AdLoader(ActivityPlayGame activityPlayGame) {
        this.activity = activityPlayGame;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.d("TAG", "onAdFailedToLoad: " + loadAdError);
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        kd ad = (kd) obj;
        Log.d("TAG", "onAdLoaded: ");
        ActivityPlayGame activityPlayGame = this.activity;
        activityPlayGame.rewardedAd = ad;
        FullScreenCallback fullScreenContentCallback = new FullScreenCallback(this, 1);
        // Kind 1 makes a later dismissal clear rewardedAd and ask the activity for a new load.
        ad.c.u = fullScreenContentCallback;
    }
}
