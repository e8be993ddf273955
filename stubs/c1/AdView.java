// Stand-in for the banner view of the Google Mobile Ads SDK.
package c1;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
