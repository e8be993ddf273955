// Stand-in for the Google Mobile Ads SDK's task that starts the SDK on a background thread.
package com.google.android.gms.internal.ads;

import adsclient.AdsManager;
import adsclient.CallerInit;
import android.content.Context;

public final class tf extends CallerInit {
    public tf(AdsManager manager, int kind, Context context) {
        super(manager, kind, context);
    }
}
