/*
 * Routes full-screen ad events to one of three owners chosen by kind: 0 for a game activity, 1 for
 * an AdLoader, and any other value for a Pt listener. For kinds 0 and 1, a dismissal clears the
 * matching ad field on ActivityPlayGame and starts a new load. Other kinds forward dismiss and
 * show to methods c and q on the listener's v field. They first run Preconditions.checkMainThread
 * and log a RemoteException instead of throwing it.
 */
package app.promo;

import common.Preconditions;

import android.os.RemoteException;
import android.util.Log;

import adcore.FullScreenAdCallback;

import com.elbetra.fourpicsoneword2.ActivityPlayGame;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Pt;
import com.google.android.gms.internal.ads.Za;

import adsutil.AdLog;

import mediation.InterstitialListener;

public final class FullScreenCallback extends FullScreenAdCallback {
    /**
     * Selects the branch in each callback. The owner must be of the type that branch casts to, or
     * a ClassCastException follows.
     */
    public final int kind;
    public final Object owner;

    /**
     * Sets kind 2, so this listener goes through the default branches.
     */
    public FullScreenCallback(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialListener interstitialListener) {
        this.kind = 2;
        this.owner = interstitialListener;
    }

    @Override
    public final void onAdDismissed() {
        switch (this.kind) {
            case 0: {
                ActivityPlayGame activityPlayGame = (ActivityPlayGame) this.owner;
                activityPlayGame.interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                activityPlayGame.loadInterstitialAd();
                return;
            }
            case 1: {
                Log.d("TAG", "Ad was dismissed.");
                ActivityPlayGame game = ((AdLoader) this.owner).activity;
                game.rewardedAd = null;
                game.loadRewardedAd();
                return;
            }
            default: {
                Pt listener = (Pt) this.owner;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((Za) listener.v).c();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
            }
        }
    }

    @Override
    public void onAdFailedToShow() {
        // Only kind 0 reacts here. It clears interstitialAd without starting a new load, and every
        // other kind ignores the event.
        switch (this.kind) {
            case 0: {
                ((ActivityPlayGame) this.owner).interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                return;
            }
            default: {
            }
        }
    }

    @Override
    public final void onAdShown() {
        switch (this.kind) {
            case 0: {
                Log.d("TAG", "The ad was shown.");
                return;
            }
            case 1: {
                // Kind 1 leaves the switch and does nothing when the ad is shown.
                break;
            }
            default: {
                Pt listener = (Pt) this.owner;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((Za) listener.v).q();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
            }
        }
    }

    public FullScreenCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
