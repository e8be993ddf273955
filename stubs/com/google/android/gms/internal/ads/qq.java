// Stand-in for the reward item of the Google Mobile Ads SDK.
package com.google.android.gms.internal.ads;

public final class qq {
    public final Object v;

    public qq(Yc reward) {
        this.v = reward;
    }
}
