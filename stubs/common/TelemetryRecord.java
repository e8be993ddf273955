// Stand-in for Play services' telemetry data (one number).
package common;

import android.os.Parcel;

public final class TelemetryRecord {
    public final int apiVersion;

    public TelemetryRecord(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(apiVersion);
    }
}
