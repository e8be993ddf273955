// Stand-in for the measurement library's process-wide runtime, which owns the log.
package measurement;

import android.content.Context;

import common.Preconditions;

public final class MeasurementRuntime {
    private static volatile MeasurementRuntime instance;
    public final MeasurementLog log = new MeasurementLog();

    private MeasurementRuntime() {
        log.initialized = true;
    }

    /**
     * This stub ignores options and startTime, which the measurement library uses to set up and
     * update its runtime.
     */
    public static MeasurementRuntime getInstance(Context context, Object options, Long startTime) {
        Preconditions.checkNotNull(context);
        if (instance == null) {
            synchronized (MeasurementRuntime.class) {
                if (instance == null) {
                    instance = new MeasurementRuntime();
                }
            }
        }
        return instance;
    }

    public static void checkInitialized(MeasurementLog log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!log.initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
