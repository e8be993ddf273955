/*
 * Unit-tests classes from the ads package under Robolectric by calling them directly and comparing
 * results by identity. The first test runs Il for each kind from 0 to 7 and checks the exact
 * result class and the order of its Holder values. The second feeds routing changes through
 * ShadowAudioTrack and checks what reaches an mc sink before and after b is called. The third
 * checks the session id on the controller from II.a and the cast done by ll.e.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import adsutil.AdConfig;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.LoudnessCodecController;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsPartsTest {
    /**
     * The application context is compared by identity in the expected arrays, so every slot that
     * should yield it receives this same instance.
     */
    Context c = RuntimeEnvironment.getApplication();
    /**
     * Runs each task inline on the calling thread.
     */
    Executor x = Runnable::run;
    Ht h = new Ht();
    jm j = new jm();
    AdConfig a = new AdConfig();

    /**
     * The returned lambda yields the same instance on every call, which lets the assertions use
     * assertArrayEquals on identical objects.
     */
    private static mG p(Object value) {
        return () -> value;
    }

    /**
     * Passes the first eight sources in order with the kind, so at least eight must be given. The
     * result's class must equal type exactly, and its Holder array is returned for
     * element-by-element comparison.
     */
    private static Object[] build(Class<?> type, int kind, mG... s) {
        Object built = new Il(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], kind).e();
        assertEquals(type, built.getClass());
        return ((Holder) built).v;
    }

    @Test
    public void ilBuildsEachKindFromItsSlots() {
        Object[] r = {new Hm(), new Mu(), new Lo(), new Yl()};
        // Kind 0 is expected to return the eight values in slot order; slot 0 goes through yi
        // wrapping h and still yields h itself.
        assertArrayEquals(new Object[] {h, x, j, c, r[0], r[1], r[2], r[3]},
                build(Gl.class, 0, new yi(h), p(x), p(j), p(c), p(r[0]), p(r[1]), p(r[2]), p(r[3])));
        r = new Object[] {new Ci(), new Ti(), new aj(), new dj(), new uj(), new xt(), new zt(), new Hg()};
        zt runner = (zt) r[6];
        // For kind 1, slots 5 and 6 are wrapped values rather than plain p sources, yet the test
        // expects r back unchanged and in order.
        assertArrayEquals(r, build(Rl.class, 1, p(r[0]), p(r[1]), p(r[2]), p(r[3]), p(r[4]), new Rh((xt) r[5]), new Th(() -> runner), p(r[7])));
        r = new Object[] {new pn(), new vn(), new en(), new kn(), new un()};
        Object[] o = build(on.class, 2, p(r[0]), p(r[1]), p(r[2]), new Lf(c), new Tf(a), p(r[3]), p(r[4]), new Qf("name"));
        // Kind 2 yields ten entries. Slots 3, 4 and 7 yield c, a and "name", each placed after the
        // values before it. Positions 7 and 8 are taken from the result itself and only checked to
        // be different objects.
        assertArrayEquals(new Object[] {r[0], r[1], r[2], c, a, r[3], r[4], o[7], o[8], "name"}, o);
        assertNotSame(o[7], o[8]);
        r = new Object[] {new eg(), new Ro(), new Fm(), new jg(), new lg()};
        o = build(ip.class, 3, p(r[0]), p(c), p(x), p(j), new yi(h), new Tf(a), p(r[1]), p(r[2]));
        // Position 6 is read back from the result, so the test checks only that some entry sits
        // there, not its value.
        assertArrayEquals(new Object[] {r[0], c, x, j, h, a, o[6], r[1], r[2]}, o);
        // Kinds 4 and 5 share type Bp and slot layout; slot 4 gets r[3] for kind 4 and r[4] for
        // kind 5.
        for (int kind = 4; kind <= 5; kind++) {
            o = build(Bp.class, kind, p(c), new Tf(a), new yi(h), p(x), p(r[kind - 1]), p(j), p(r[1]), p(r[2]));
            assertArrayEquals(new Object[] {c, a, h, x, r[kind - 1], j, o[6], r[1], r[2]}, o);
        }
        r = new Object[] {Executors.newScheduledThreadPool(0), new xq(), new vq(), new sm(), new cn()};
        // The kind 6 result begins with be.a, which no slot supplies, and the next assertion
        // expects its checked flag to be set after building.
        assertArrayEquals(new Object[] {be.a, r[0], "id", r[1], c, h, r[2], r[3], r[4]},
                build(ds.class, 6, p(r[0]), p("id"), p(r[1]), p(c), new yi(h), p(r[2]), p(r[3]), p(r[4])));
        assertTrue(be.a.checked);
        r = new Object[] {"host", new rt(), c, new nt(), new Et(), a, new X4(), new Hm()};
        assertArrayEquals(r, build(ut.class, 7, p(r[0]), p(r[1]), p(c), p(r[3]), p(r[4]), new Tf(a), p(r[6]), p(r[7])));
    }

    @Test
    public void routingMonitorForwardsUntilStopped() {
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        mc sink = new mc();
        lI monitor = new lI(track, sink);
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        // A null route is set and drained first; the sink later holding only the speaker shows
        // that the null change added nothing.
        ShadowAudioTrack.setRoutedDevice(null);
        ShadowLooper.idleMainLooper();
        ShadowAudioTrack.setRoutedDevice(speaker);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(speaker), sink.routed);
        // After b, a further routing change is not expected to reach the sink, and the size stays
        // 1 even after the static lI.a call.
        monitor.b();
        ShadowAudioTrack.setRoutedDevice(speaker);
        ShadowLooper.idleMainLooper();
        lI.a(monitor, track);
        assertEquals(1, sink.routed.size());
        // The test expects a second call to b to throw NullPointerException.
        assertThrows(NullPointerException.class, monitor::b);
    }

    @Test
    public void loudnessControllerAndOwnerProvider() {
        LoudnessCodecController controller = II.a(7, new HI());
        // The session id is read from the private mSessionId field by reflection; the controller
        // is then closed.
        assertEquals(7, (int) ReflectionHelpers.getField(controller, "mSessionId"));
        controller.close();
        Pt owner = new Pt(new Za());
        ll provider = new ll(owner);
        cb first = new cb();
        owner.x = first;
        // ll.e is expected to return whatever the owner's x field holds at call time, cast to cb.
        assertSame(first, provider.e());
        owner.x = new Object();
        // Replacing x with a plain Object makes the same call fail with ClassCastException.
        assertThrows(ClassCastException.class, provider::e);
    }
}
