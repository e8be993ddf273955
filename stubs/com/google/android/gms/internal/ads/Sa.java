// Stand-in for the mediation adapter factory of the Google Mobile Ads SDK.
package com.google.android.gms.internal.ads;

public final class Sa {
}
