// Stand-in for the Google Mobile Ads SDK's start-up callback (the int is its role, one here).
package com.google.android.gms.internal.ads;

import adsclient.AdsManager;

public final class InitCallback {
    public final AdsManager manager;

    public InitCallback(AdsManager manager, int kind) {
        this.manager = manager;
    }
}
