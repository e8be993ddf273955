// Stand-in for the measurement library's log and its channels.
package measurement;

import android.util.Log;

public final class MeasurementLog {
    public final LogChannel debug = new LogChannel(Log.DEBUG, "debug");
    public final LogChannel error = new LogChannel(Log.ERROR, "error");
    public final LogChannel errorService = new LogChannel(Log.ERROR, "errorService");
    public final LogChannel errorMonitor = new LogChannel(Log.ERROR, "errorMonitor");
    public final LogChannel warning = new LogChannel(Log.WARN, "warning");
    public final LogChannel warningService = new LogChannel(Log.WARN, "warningService");
    public final LogChannel warningMonitor = new LogChannel(Log.WARN, "warningMonitor");
    public final LogChannel verbose = new LogChannel(Log.VERBOSE, "verbose");
    public final LogChannel info = new LogChannel(Log.INFO, "info");
    boolean initialized;
}
