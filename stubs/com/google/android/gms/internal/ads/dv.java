// Stand-in for the Google Mobile Ads SDK's string join helper.
package com.google.android.gms.internal.ads;

public final class dv {
    public static String g(String s, int i) {
        return s + i;
    }
}
