// Stand-in for one channel of the measurement log; writes to android.util.Log under "Measurement".
package measurement;

import android.util.Log;

public final class LogChannel {
    private final int priority;
    private final String name;

    public LogChannel(int priority, String name) {
        this.priority = priority;
        this.name = name;
    }

    public void log(String message) {
        Log.println(priority, "Measurement", "[" + name + "] " + message);
    }

    public void logWithArg(Object arg, String message) {
        log(message + ": " + arg);
    }

    public void logWithTwoArgs(Object arg1, Object arg2, String message) {
        log(message + ": " + arg1 + ", " + arg2);
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        log(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
