package game;

import android.util.Log;

import adcore.AdLoadError;

import adload.AdLoadListener;

import app.promo.FullScreenCallback;

import com.elbetra.fourpicsoneword2.ActivityPlayGame;

import o1.InterstitialAd;

/**
 * Keeps the activity's interstitialAd field in step with the latest load result.
 */
public final class ActivityListener extends AdLoadListener {
    public final ActivityPlayGame activity;

    public ActivityListener(ActivityPlayGame activityPlayGame) {
        this.activity = activityPlayGame;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.d("TAG", "onAdFailedToLoad: " + loadAdError);
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        Log.d("TAG", "onAdLoaded: ");
        this.activity.interstitialAd = ad;
        // With kind 0, dismissal clears the ad and loads the next one.
        ad.callback = new FullScreenCallback(this.activity, 0);
    }
}
