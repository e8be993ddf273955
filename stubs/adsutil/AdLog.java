// Stand-in for the Google Mobile Ads SDK's logger, on android.util.Log.
package adsutil;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    public static void logError(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    public static void logWarning(String message, Throwable e) {
        Log.w(TAG, message, e);
    }
}
