// Stand-in for two flags of the Google Mobile Ads SDK (start on a background or secondary thread).
package com.google.android.gms.internal.ads;

public final class k8 {
    public static final k8 a = new k8();
    public static final k8 b = new k8();

    public Boolean s() {
        return false;
    }
}
