// Stand-in for the Google Mobile Ads SDK's flag loader; `za` is the key of the start-thread flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class K7 {
    public static final Object za = new Object();

    // Nothing to load: every flag of the stand-in reads false.
    public static void a(Context context) {
    }
}
