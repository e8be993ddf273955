// Stand-in for the Google Mobile Ads SDK's executors: each task runs on a new daemon thread.
package adsutil;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor background = TaskExecutors::spawn;
    public static final Executor secondary = TaskExecutors::spawn;

    private static void spawn(Runnable task) {
        Thread thread = new Thread(task, "ads");
        thread.setDaemon(true);
        thread.start();
    }
}
