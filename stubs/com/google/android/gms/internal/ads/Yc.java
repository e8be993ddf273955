// Stand-in for the Google Mobile Ads SDK's reward data: b() is the amount, c() the type.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class Yc {
    private final int amount;
    private final String type;

    public Yc(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int b() throws RemoteException {
        return amount;
    }

    public String c() throws RemoteException {
        return type;
    }
}
