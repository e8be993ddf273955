// Stand-in for Play services' telemetry client.
package telemetry;

import common.ServiceClient;

public class TelemetryClient extends ServiceClient {
    public TelemetryClient(TelemetryServiceProxy service) {
        super(service);
    }
}
