/*
 * Adds a banner ad to the main screen once the ad client reports that it has initialized, but only
 * when the stored ads setting is "yes" and a banner unit id is set. onInitialized builds the ad
 * view inside the activity's adView container, sizes it through getAdaptiveSize, then loads a
 * request. getAdaptiveSize works out the usable width in dp and picks a matching banner height.
 */
package app.promo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import com.elbetra.fourpicsoneword2.MainActivity;
import com.elbetra.fourpicsoneword2.R;

import game.CoinUtil;
import adsclient.InitListener;
import c1.AdRequest;
import c1.AdSize;
import c1.AdView;
import c1.BaseAdView;
import versioning.TypedHolder;

public final class BannerAdLoader implements InitListener {
    public final MainActivity activity;

    public BannerAdLoader(MainActivity activity) {
        this.activity = activity;
    }

    public final void onInitialized() {
        Context context = activity;

        // Any value other than exactly "yes" leaves the container empty.
        if (!CoinUtil.getShowAds(context).equals("yes")) {
            return;
        }

        String unitId = activity.getResources().getString(R.string.admob_banner);
        // An empty unit id also skips creating the view.
        if (unitId.equals("")) {
            return;
        }

        // The layout must contain a FrameLayout with id adView, or addView fails.
        FrameLayout containerLayout = activity.findViewById(R.id.adView);
        BaseAdView bannerView = new AdView(context);
        bannerView.setAdUnitId(unitId);
        containerLayout.addView(bannerView);

        AdSize size = getAdaptiveSize(context, activity);
        bannerView.setAdSize(size);

        TypedHolder requestBuilder = new TypedHolder(19);
        bannerView.loadAd(new AdRequest(requestBuilder));
    }

    private static AdSize getAdaptiveSize(Context context, Activity activity) {
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();

        int adWidthPixels;

        // On API 30 and above the width is the window bounds minus the left and right system bar
        // insets; older versions use the full display width.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Insets insets = currentMetrics.getWindowInsets()
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            adWidthPixels = currentMetrics.getBounds().width()
                    - insets.left
                    - insets.right;
        } else {
            adWidthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        }

        float density = outMetrics.density;
        // Pixels become dp by truncation, for example 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext()
                : context).getResources();
        DisplayMetrics screenMetrics;
        int screenHeightDp;
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            screenHeightDp = -1;
        }

        AdSize size;
        // A height of -1 marks missing metrics and yields INVALID, which still gets the adaptive
        // flag below.
        if (screenHeightDp == -1) {
            size = AdSize.INVALID;
        } else {
            // Banner height follows the width, kept between 50 dp and the smaller of 90 dp and 15% of the screen height
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int height;
            // Each width band scales a standard banner ratio; for 411 dp the last branch gives
            // round(411 / 320 * 50) = 64, and with a screen height of 890 dp the cap is min(90,
            // 134) = 90, so the height stays 64.
            if (adWidth > 655) {
                height = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round(adWidth / 320.0F * 50.0F);
            }
            int clampedHeight = Math.max(Math.min(height, maxHeight), 50);
            size = new AdSize(adWidth, clampedHeight);
        }
        size.adaptive = true;
        return size;
    }
}
