// Stand-in for the Google Mobile Ads SDK's task that starts the SDK on a given executor.
package adsclient;

import android.content.Context;

public class CallerInit implements Runnable {
    public final AdsManager manager;
    public final Context context;

    public CallerInit(AdsManager manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
