package game;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the coin balance, the hint costs and the ads, sound and music settings from the
 * "mySharedInfo" preferences. Each value falls back to its default while it was never stored.
 */
public final class CoinUtil {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("mySharedInfo", Context.MODE_PRIVATE);
    }

    public static long getCoins(Context context) {
        return preferences(context).getLong("coins", 0);
    }

    // Ads are on only while this is exactly "yes".
    public static String getShowAds(Context context) {
        return preferences(context).getString("showAds", "yes");
    }

    public static boolean isSoundEnabled(Context context) {
        return preferences(context).getBoolean("sound", true);
    }

    public static boolean isMusicEnabled(Context context) {
        return preferences(context).getBoolean("music", true);
    }

    public static long getRemoveLettersCost(Context context) {
        return preferences(context).getLong("removeLettersCost", 80);
    }

    public static long getRevealLetterCost(Context context) {
        return preferences(context).getLong("revealLetterCost", 60);
    }

    // Coins that one watched video pays.
    public static long getRewardCoins(Context context) {
        return preferences(context).getLong("rewardCoins", 60);
    }
}
