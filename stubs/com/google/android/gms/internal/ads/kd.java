// Stand-in for the rewarded ad of the Google Mobile Ads SDK.
package com.google.android.gms.internal.ads;

import adcore.AdLoadError;
import adcore.FullScreenAdCallback;
import adload.AdLoadListener;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import c1.AdRequest;
import reward.EarnedRewardListener;

public final class kd {
    public final Content c = new Content();

    // Holds the callback that showing the ad reports to.
    public static final class Content {
        public FullScreenAdCallback u;
    }

    // Answers at once: an empty unit id fails, any other hands a new ad to the listener.
    public static void a(Context context, String unitId, AdRequest request, AdLoadListener listener) {
        if (unitId.isEmpty()) {
            listener.onAdFailedToLoad(new AdLoadError(1, "Empty ad unit id"));
        } else {
            listener.onAdLoaded(new kd());
        }
    }

    // Shows the ad; once it has been watched (posted to the main thread, as the real ad answers
    // later) it grants one reward. The app pays its own amount, not this one.
    public void b(Activity activity, EarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> show(listener));
    }

    private void show(EarnedRewardListener listener) {
        if (c.u != null) {
            c.u.onAdShown();
        }
        listener.onUserEarnedReward(new qq(new Yc(1, "reward")));
        if (c.u != null) {
            c.u.onAdDismissed();
        }
    }
}
