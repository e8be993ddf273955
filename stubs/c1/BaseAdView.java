// Stand-in for the banner view base of the Google Mobile Ads SDK: keeps what it is given, shows nothing.
package c1;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    public AdRequest request;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.adSize = size;
    }

    public void setAdUnitId(String unitId) {
        this.adUnitId = unitId;
    }

    public void loadAd(AdRequest adRequest) {
        this.request = adRequest;
    }
}
