// Stand-in for Play services' base of binder proxies.
package binder;

import android.os.IBinder;

public class ProxyBase {
    public final IBinder remote;
    public final String descriptor;

    public ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
