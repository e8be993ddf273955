// Stand-in for the full-screen content callback of the Google Mobile Ads SDK.
package adcore;

public abstract class FullScreenAdCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdShown() {
    }
}
