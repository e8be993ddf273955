// Stand-in for AndroidX ProfileInstaller's diagnostics callback.
package profile;

import java.io.Serializable;

public interface DiagnosticsListener {
    void onResultReceived(int code, Serializable data);

    void onDiagnosticReceived();
}
