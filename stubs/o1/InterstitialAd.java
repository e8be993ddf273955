// Stand-in for the interstitial ad of the Google Mobile Ads SDK.
package o1;

import adcore.AdLoadError;
import adcore.FullScreenAdCallback;
import adload.AdLoadListener;
import android.app.Activity;
import android.content.Context;
import c1.AdRequest;

public final class InterstitialAd {
    public FullScreenAdCallback callback;

    // Answers at once: an empty unit id fails, any other hands a new ad to the listener.
    public static void load(Context context, String unitId, AdRequest request, AdLoadListener listener) {
        if (unitId.isEmpty()) {
            listener.onAdFailedToLoad(new AdLoadError(1, "Empty ad unit id"));
        } else {
            listener.onAdLoaded(new InterstitialAd());
        }
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShown();
            callback.onAdDismissed();
        }
    }
}
