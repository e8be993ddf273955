// Stand-in for the binder proxy of Play services' telemetry service.
package telemetry;

import android.os.IBinder;

import binder.ProxyBase;

public class TelemetryServiceProxy extends ProxyBase {
    public static final String DESCRIPTOR = "telemetry.ITelemetryService";

    public TelemetryServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
