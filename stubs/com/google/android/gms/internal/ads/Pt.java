// Stand-in for the ad SDK's mediation adapter listener: holds the remote listener (v) and a provided part (x).
package com.google.android.gms.internal.ads;

import mediation.InterstitialListener;

public final class Pt implements InterstitialListener {
    public final Object v;
    public Object x;

    public Pt(Za remoteListener) {
        this.v = remoteListener;
    }
}
