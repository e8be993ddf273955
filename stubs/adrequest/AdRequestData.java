// Stand-in for the request parameters of the Google Mobile Ads SDK.
package adrequest;

import android.os.Bundle;

import java.util.HashSet;

public final class AdRequestData {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
