// Stand-in for the ad SDK's remote ad listener; records the "closed" (c) and "opened" (q) calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class Za {
    public int closed;
    public int opened;

    public void c() throws RemoteException {
        closed++;
    }

    public void q() throws RemoteException {
        opened++;
    }
}
