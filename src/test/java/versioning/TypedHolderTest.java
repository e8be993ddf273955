package versioning;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adrequest.AdRequestData;
import android.content.*;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.*;
import android.util.Log;
import android.view.*;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.*;
import androidx.profileinstaller.ProfileInstallReceiver;
import apierror.ServiceApiException;
import appset.AppSetClientImpl;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.measurement.Q1_2;
import common.TelemetryRecord;
import emoji.EmojiTextHelper;
import inject.ValueProvider;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import measurement.*;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import recycler.RecyclerLayoutParams;
import tasks.*;
import taskutil.TaskFactory;
import telemetry.*;
import viewcompat.InsetsControllerImpl30;
import widgets.WordDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void notificationParams() {
        Bundle b = new Bundle();
        String[] kv = {"gcm.notification.t", "T", "gcm.n.b", "B", "gcm.notification.b", "X", "gcm.n.y", "TRUE",
            "gcm.n.one", "1", "gcm.n.no", "yes", "gcm.n.i", "42", "gcm.n.bad", "4x", "gcm.n.j", "[1,\"a\"]",
            "gcm.n.badj", "[1", "gcm.notification.e", "1", "google.c.a.x", "v", "from", "f",
            "gcm.n.t_loc_key", "fileSizeSuffix", "gcm.n.f_loc_key", "fileSizeSuffix",
            "gcm.notification.f_loc_args", "[\"12\",\"MB\"]", "gcm.n.m_loc_key", "fileSizeSuffix",
            "gcm.n.m_loc_args", "[\"12\"]", "gcm.n.r_loc_key", "fileSizeSuffix", "gcm.n.z_loc_key", "no_such_res"};
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        TypedHolder p = new TypedHolder(b);
        b.putString("gcm.n.t", "late");
        assertEquals("T", p.getString("gcm.n.t"));
        assertEquals("B", p.getString("gcm.n.b"));
        assertTrue(p.getBoolean("gcm.n.y") && p.getBoolean("gcm.n.one"));
        assertFalse(p.getBoolean("gcm.n.no") || p.getBoolean("gcm.n.none"));
        assertEquals(Integer.valueOf(42), p.getInteger("gcm.n.i"));
        assertNull(p.getInteger("gcm.n.bad"));
        assertEquals("a", p.getJSONArray("gcm.n.j").optString(1));
        assertNull(p.getJSONArray("gcm.n.badj"));
        Resources r = ctx.getResources();
        assertEquals("T", p.getLocalizedString(r, "android", "gcm.n.t"));
        assertEquals("12 MB", p.getLocalizedString(r, "android", "gcm.n.f"));
        assertNull(p.getLocalizedString(r, "android", "gcm.n.m"));
        assertEquals(r.getString(r.getIdentifier("fileSizeSuffix", "string", "android")),
                p.getLocalizedString(r, "android", "gcm.n.r"));
        assertNull(p.getLocalizedString(r, "android", "gcm.n.z"));
        assertTrue(TypedHolder.isNotification(b));
        assertFalse(TypedHolder.isNotification(new Bundle()));
        assertEquals(Set.of("google.c.a.x", "from"), p.paramsForAnalytics().keySet());
        assertEquals("t", TypedHolder.userFriendlyKey("gcm.n.t"));
    }

    @Test
    public void consentCodes() {
        TypedHolder c = new TypedHolder(13);
        assertEquals("1" + "0000".replace('0', ConsentSource.UNSET.code), c.toString());
        int[] codes = {-30, -20, -10, 30};
        for (ConsentType t : ConsentType.values()) c.setConsentSourceFromCode(t, codes[t.ordinal()]);
        String all = "1" + ConsentSource.TCF.code + ConsentSource.API.code + ConsentSource.MANIFEST.code
                + ConsentSource.INITIALIZATION.code;
        assertEquals(all, c.toString());
        c.setConsentSourceFromCode(ConsentType.AD_STORAGE, 0);
        c.setConsentSourceFromCode(ConsentType.ANALYTICS_STORAGE, 7);
        assertEquals("1" + ConsentSource.API.code + ConsentSource.UNSET.code + all.substring(3), c.toString());
    }

    @Test
    public void adRequestTestDevice() {
        String id = "B3EEABB8EE11C2BE770B684D95219ECB";
        TypedHolder h = new TypedHolder(19);
        AdRequestData d = (AdRequestData) h.value;
        Bundle extras = new Bundle();
        h.putAdMobExtras(extras);
        assertSame(extras, d.networkExtras.getBundle(AdMobAdapter.class.getName()));
        assertTrue(d.testDevices.contains(id));
        extras.putBoolean("_emulatorLiveAds", true);
        h.putAdMobExtras(extras);
        assertFalse(d.testDevices.contains(id));
    }

    private static String lastLog() {
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag("Measurement");
        return l.get(l.size() - 1).type + l.get(l.size() - 1).msg;
    }

    @Test
    public void measurementLogRouting() {
        TypedHolder m = new TypedHolder(new ScionLogBridge(new MeasurementLog()), 0);
        Object[][] cases = {{6, true, true, "6[errorService] m"}, {6, false, true, "6[errorMonitor] m"},
            {6, false, false, "6[error] m"}, {5, true, false, "5[warningService] m"},
            {5, false, true, "5[warningMonitor] m"}, {5, false, false, "5[warning] m"},
            {3, true, true, "3[debug] m"}, {2, true, true, "2[verbose] m"}, {4, true, true, "4[info] m"}};
        for (Object[] c : cases) {
            m.logAtLevel((int) c[0], "m", List.of(), (boolean) c[1], (boolean) c[2]);
            assertEquals(c[3], lastLog());
        }
        m.logAtLevel(3, "m", List.of(1), false, false);
        assertEquals("3[debug] m: 1", lastLog());
        m.logAtLevel(3, "m", List.of(1, 2), false, false);
        assertEquals("3[debug] m: 1, 2", lastLog());
        m.logAtLevel(3, "m", List.of(1, 2, 3), false, false);
        assertEquals("3[debug] m: 1, 2, 3", lastLog());
        m.logAtLevel(3, "m", List.of(1, 2, 3, 4), false, false);
        assertEquals("3[debug] m", lastLog());
        new TypedHolder(ctx).logServiceStarting();
        assertEquals("2[verbose] Local AppMeasurementService is starting up", lastLog());
    }

    public static class Fonts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {"q"});
            c.addRow(new Object[] {s + "|" + a[0]});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void rolesReachTheirResults() throws Exception {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        TypedHolder pi = new TypedHolder(receiver, 0);
        pi.onResultReceived(7, new IOException());
        assertEquals(7, receiver.resultCode);
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("ProfileInstaller").get(0);
        assertEquals("RESULT_IO_EXCEPTION", log.msg);
        assertTrue(log.throwable instanceof IOException);

        F fm = new F();
        o_2 fragment = new o_2();
        fm.c.active.put("w", fragment);
        fm.C.add(new C_2("gone", 6));
        fm.C.add(new C_2("w", 5));
        Intent data = new Intent();
        TypedHolder fr = new TypedHolder(fm, 0);
        fr.d(new androidx.activity.result.a_2(1, null));
        fr.d(new androidx.activity.result.a_2(-1, data));
        fr.d(new androidx.activity.result.a_2(2, null));
        assertEquals(List.of(5, -1), List.of(fragment.requestCode, fragment.resultCode));
        assertSame(data, fragment.data);
        q_2 activity = new q_2();
        new TypedHolder(activity, 0).notifyFragments();
        assertEquals(1, activity.x.notifications);

        Robolectric.setupContentProvider(Fonts.class, "fonts");
        TypedHolder q = new TypedHolder(ctx, Uri.parse("content://fonts"));
        Cursor cursor = q.query(Uri.parse("content://fonts/f"), null, new String[] {"Roboto"});
        assertTrue(cursor.moveToFirst());
        assertEquals("query = ?|Roboto", cursor.getString(0));
        q.close();
        assertNull(new TypedHolder(ctx, Uri.parse("content://none")).query(Uri.EMPTY, null, null));

        TypedHolder appSet = new TypedHolder(new Q1_2(new AppSetClientImpl("id")), 0);
        assertEquals("id", ((TaskImpl) appSet.then(TaskFactory.forException(new ServiceApiException(43002)))).result);
        Exception e = ((TaskImpl) appSet.then(TaskFactory.forException(new ServiceApiException(43000)))).getException();
        assertTrue(e.getMessage().contains("internal error"));
        e = ((TaskImpl) appSet.then(TaskFactory.forException(new ServiceApiException(15)))).getException();
        assertTrue(e.getMessage().contains("timed out"));
        TaskImpl other = TaskFactory.forException(new ServiceApiException(8));
        assertSame(other, appSet.then(other));

        int[] seen = new int[4];
        Binder binder = new Binder() {
            protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) {
                in.enforceInterface(TelemetryServiceProxy.DESCRIPTOR);
                seen[0] = code; seen[1] = flags; seen[2] = in.readInt(); seen[3] = in.readInt();
                return true;
            }
        };
        TaskCompletion done = new TaskCompletion();
        new TypedHolder(new TelemetryRecord(7), 0).invoke(new TelemetryClient(new TelemetryServiceProxy(binder)), done);
        assertArrayEquals(new int[] {1, 1, 1, 7}, seen);
        assertTrue(done.task.isSuccessful());

        assertEquals(ctx.getPackageName(), new TypedHolder((ValueProvider) () -> ctx, 0).get());

        FrameLayout parent = new FrameLayout(ctx);
        parent.setPadding(0, 3, 0, 4);
        View child = new View(ctx);
        parent.addView(child);
        RecyclerLayoutParams lp = new RecyclerLayoutParams(10, 10);
        lp.topMargin = 2;
        lp.bottomMargin = 5;
        child.setLayoutParams(lp);
        child.layout(0, 10, 10, 30);
        androidx.recyclerview.widget.a_2 lm = new androidx.recyclerview.widget.a_2(parent);
        lm.I = 100;
        TypedHolder rb = new TypedHolder(lm, 0);
        assertSame(child, rb.getChildAt(0));
        assertEquals(List.of(3, 96, 8, 35),
                List.of(rb.getParentStart(), rb.getParentEnd(), rb.getChildStart(child), rb.getChildEnd(child)));

        CountDownLatch latch = new CountDownLatch(2);
        TypedHolder lt = new TypedHolder(latch, 0);
        lt.onComplete(TaskFactory.forException(new Exception()));
        lt.onComplete(new TaskImpl());
        assertEquals(0, latch.getCount());
        P_2 op = new P_2();
        new TypedHolder(op, 0).onCancel();
        assertTrue(op.canceled);
    }

    @Test
    public void menusAndViews() {
        MenuModel root = new MenuModel();
        MenuEntry item = new MenuEntry();
        NestedMenu sub = new NestedMenu(new NestedMenu(root, item), item);
        List<Object> calls = new ArrayList<>();
        WordDatabaseHelper presenter = new WordDatabaseHelper();
        presenter.menu = root;
        presenter.callback = new PresenterCallback() {
            public void onCloseMenu(MenuModel m, boolean all) { calls.add(m); }
            public boolean onOpenSubMenu(MenuModel m) { return calls.add(m); }
        };
        TypedHolder mp = new TypedHolder(presenter, 0);
        mp.onCloseMenu(sub, true);
        assertTrue(root.closed);
        assertFalse(mp.onOpenSubMenu(root));
        assertTrue(mp.onOpenSubMenu(sub));
        assertEquals(List.of(sub, sub), calls);

        CascadingPopup popup = new CascadingPopup();
        MenuModel next = new MenuModel();
        popup.showingMenus.add(new ShownMenuInfo(root));
        popup.showingMenus.add(new ShownMenuInfo(next));
        TypedHolder hover = new TypedHolder(popup, 0);
        hover.onItemHoverEnter(root, item);
        hover.onItemHoverExit(root, item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(next.closed);
        hover.onItemHoverEnter(root, item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertFalse(next.closed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(next.closed);

        Toolbar toolbar = new Toolbar();
        F fm = new F();
        toolbar.d0.menuProviders.add(new y_2(fm));
        TypedHolder tb = new TypedHolder(toolbar, 0);
        tb.onMenuModeChange(root);
        toolbar.u.N = presenter;
        presenter.overflowShown = true;
        tb.onMenuModeChange(root);
        assertEquals(1, fm.menuPreparations);
        assertFalse(tb.onMenuItemSelected(root, null));

        ClipData clip = ClipData.newPlainText("l", "t");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        TypedHolder ci = new TypedHolder(info);
        assertSame(clip, ci.getClip());
        assertSame(info, ci.getWrapped());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, ci.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, ci.getFlags());
        assertEquals("ContentInfoCompat{" + info + "}", ci.toString());

        View view = new View(ctx);
        assertSame(view, ((InsetsControllerImpl30) new TypedHolder(view).value).view);
        WindowInsetsController wic = (WindowInsetsController) Proxy.newProxyInstance(null,
                new Class[] {WindowInsetsController.class}, (o, m, a) -> null);
        assertSame(wic, ((InsetsControllerImpl30) new TypedHolder(wic).value).insetsController);
        TextView text = new TextView(ctx);
        assertSame(text, ((EmojiTextHelper) new TypedHolder(text).value).textView);
        assertThrows("textView cannot be null", NullPointerException.class, () -> new TypedHolder((TextView) null));
    }
}
