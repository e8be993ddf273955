// Stand-in for the Google Mobile Ads SDK's holder of its ad settings.
package n1;

import R1.AdSettings;

public final class AdConfig {
    public static final AdSettings settings = new AdSettings();
}
