// Stand-in for the ad load callback of the Google Mobile Ads SDK.
package adload;

import adcore.AdLoadError;

public abstract class AdLoadListener {
    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
