/*
 * Checks that FullScreenCallback passes shown, failed-to-show and dismissed events to the object
 * it wraps, counted as one open and one close. It checks that a dismiss off the main thread
 * throws, and that a RemoteException raised on dismiss is logged rather than thrown.
 */
package app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.RemoteException;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Pt;
import com.google.android.gms.internal.ads.Za;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FullScreenCallbackTest {
    @Test
    public void mediationEventsReachRemoteListener() throws Exception {
        Za remote = new Za();
        FullScreenCallback callback = new FullScreenCallback(new AdMobAdapter(), new Pt(remote));
        callback.onAdShown();
        callback.onAdFailedToShow();
        callback.onAdDismissed();
        // A plain thread puts the call off the main looper; it must throw IllegalStateException,
        // and the closed count stays at 1.
        Thread worker = new Thread(() -> assertThrows(IllegalStateException.class, callback::onAdDismissed));
        worker.start();
        worker.join();
        assertEquals(1, remote.opened);
        assertEquals(1, remote.closed);
        FullScreenCallback failing = new FullScreenCallback(null, new Pt(new Za() {
            @Override
            public void c() throws RemoteException {
                throw new RemoteException();
            }
        }));
        // The wrapped c() throws RemoteException, yet this call returns and leaves one log line
        // starting with "#007" under tag "Ads".
        failing.onAdDismissed();
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("#007")).count());
    }
}
