// Stand-in for the measurement library's holder of the app set client.
package com.google.android.gms.internal.measurement;

public final class Q1_2 {
    public final Object w;

    public Q1_2(Object client) {
        this.w = client;
    }
}
