/*
 * Exercises TypedHolder across unrelated roles, with the constructor chosen by the argument's
 * static type or, through h, by a value plus 0. The covered roles are notification parameter
 * parsing, consent encoding, ad request extras and measurement log routing. They also include
 * broadcast and fragment results, content queries, task continuations, a binder call, menu
 * callbacks, delayed hover handling, content info and layout edges. Work posted to the main looper
 * is run by idling it, and several tests depend on how long they idle.
 */
package versioning;

import static org.junit.Assert.*;
import static measurement.ConsentSource.*;
import static org.robolectric.Shadows.shadowOf;

import adrequest.AdRequestData;
import android.content.*;
import android.content.res.Resources;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.*;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.LayoutManager;
import apierror.ServiceApiException;
import appset.AppSetClientImpl;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.measurement.Q1_2;
import common.TelemetryRecord;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import measurement.*;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import recycler.RecyclerLayoutParams;
import tasks.*;
import taskutil.TaskFactory;
import telemetry.*;
import widgets.ActionMenuPresenter;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Wraps any value with a second argument of 0, unlike the single-argument overloads used
     * elsewhere in the file.
     */
    private static TypedHolder h(Object value) {
        return new TypedHolder(value, 0);
    }

    @Test
    public void notificationParams() {
        Bundle b = new Bundle();
        String[] kv = {"gcm.notification.t", "T", "gcm.n.y", "TRUE",
            "gcm.n.one", "1", "gcm.n.i", "42", "gcm.n.bad", "4x", "gcm.n.j", "[1,\"a\"]",
            "gcm.n.badj", "[1", "gcm.notification.e", "1", "google.c.a.x", "v", "from", "f",
            "gcm.n.t_loc_key", "fileSizeSuffix", "gcm.n.f_loc_key", "fileSizeSuffix",
            "gcm.notification.f_loc_args", "[\"12\",\"MB\"]", "gcm.n.m_loc_key", "fileSizeSuffix",
            "gcm.n.m_loc_args", "[\"12\"]", "gcm.n.z_loc_key", "no_such_res"};
        // The array holds key and value pairs in turn, so every even index is a key.
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        TypedHolder p = new TypedHolder(b);
        // The value read below is still "T", so the holder is expected to ignore later changes to
        // the bundle and to read "gcm.notification.t" for the "gcm.n.t" key.
        b.putString("gcm.n.t", "late");
        assertEquals("T", p.getString("gcm.n.t"));
        // "TRUE" and "1" both count as true, while "42" and a missing key count as false.
        assertTrue(p.getBoolean("gcm.n.y") && p.getBoolean("gcm.n.one"));
        assertFalse(p.getBoolean("gcm.n.i") || p.getBoolean("gcm.n.none"));
        assertEquals(Integer.valueOf(42), p.getInteger("gcm.n.i"));
        // "4x" is not an integer and yields null rather than an exception.
        assertNull(p.getInteger("gcm.n.bad"));
        assertEquals("a", p.getJSONArray("gcm.n.j").optString(1));
        // Malformed JSON such as "[1" yields null instead of throwing.
        assertNull(p.getJSONArray("gcm.n.badj"));
        Resources r = ctx.getResources();
        assertEquals("T", p.getLocalizedString(r, "android", "gcm.n.t"));
        // Key f has only a localization key plus two arguments, stored under the longer
        // gcm.notification prefix. It is formatted from the framework string fileSizeSuffix into
        // "12 MB".
        assertEquals("12 MB", p.getLocalizedString(r, "android", "gcm.n.f"));
        // Key m uses the same resource with one argument and is expected to give null; key z names
        // a resource that does not exist.
        assertNull(p.getLocalizedString(r, "android", "gcm.n.m"));
        assertNull(p.getLocalizedString(r, "android", "gcm.n.z"));
        assertTrue(TypedHolder.isNotification(b));
        assertFalse(TypedHolder.isNotification(new Bundle()));
        // Only the "google.c.a." key and "from" are kept for analytics; every "gcm." key is left
        // out.
        assertEquals(Set.of("google.c.a.x", "from"), p.paramsForAnalytics().keySet());
        assertEquals("t", TypedHolder.userFriendlyKey("gcm.n.t"));
    }

    @Test
    public void consentAndAdRequest() {
        TypedHolder c = new TypedHolder(13);
        int[] codes = {-30, -20, -10, 30};
        // Codes are matched by ordinal, so ConsentType may have at most four values. Here -30,
        // -20, -10 and 30 are expected to encode as TCF, API, MANIFEST and INITIALIZATION after
        // the leading "1".
        for (ConsentType t : ConsentType.values()) c.setConsentSourceFromCode(t, codes[t.ordinal()]);
        String tail = "" + MANIFEST.code + INITIALIZATION.code;
        assertEquals("1" + TCF.code + API.code + tail, c.toString());
        // Setting 0 and 7 on the first two types is expected to encode them as API and UNSET.
        c.setConsentSourceFromCode(ConsentType.AD_STORAGE, 0);
        c.setConsentSourceFromCode(ConsentType.ANALYTICS_STORAGE, 7);
        assertEquals("1" + API.code + UNSET.code + tail, c.toString());

        String id = "B3EEABB8EE11C2BE770B684D95219ECB";
        // Kind 19 makes the held value an AdRequestData, whose fields are read directly below.
        TypedHolder ad = new TypedHolder(19);
        AdRequestData d = (AdRequestData) ad.value;
        Bundle extras = new Bundle();
        // The same Bundle is expected under the AdMobAdapter class name, and the id is added to
        // the test devices; with "_emulatorLiveAds" true, the next call removes it.
        ad.putAdMobExtras(extras);
        assertSame(extras, d.networkExtras.getBundle(AdMobAdapter.class.getName()));
        assertTrue(d.testDevices.contains(id));
        extras.putBoolean("_emulatorLiveAds", true);
        ad.putAdMobExtras(extras);
        assertFalse(d.testDevices.contains(id));
    }

    /**
     * Returns the priority digit followed by the message of the newest "Measurement" log; it
     * throws if nothing has been logged under that tag.
     */
    private static String lastLog() {
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag("Measurement");
        return l.get(l.size() - 1).type + l.get(l.size() - 1).msg;
    }

    @Test
    public void measurementLogRouting() {
        TypedHolder m = h(new ScionLogBridge(new MeasurementLog()));
        // level, service, monitor, number of args -> priority and channel
        String[] cases = {"6110 6[errorService] m", "6010 6[errorMonitor] m", "6000 6[error] m",
            "5100 5[warningService] m", "5010 5[warningMonitor] m", "5000 5[warning] m", "3111 3[debug] m: 0",
            "2002 2[verbose] m: 0, 1", "4003 4[info] m: 0, 1, 2", "3004 3[debug] m"};
        for (String c : cases) {
            // Each case reads its digits from positions 0 to 3 and takes the first n of 0..3 as
            // arguments. For example, "2002" logs at level 2 with no flags and two arguments, and
            // is expected to give "2[verbose] m: 0, 1".
            m.logAtLevel(c.charAt(0) - '0', "m", List.of(0, 1, 2, 3).subList(0, c.charAt(3) - '0'),
                    c.charAt(1) == '1', c.charAt(2) == '1');
            assertEquals(c.substring(5), lastLog());
        }
    }

    /**
     * Answers any query with one row in column q holding the selection, a "|" and the first
     * selection argument, which shows what the caller passed.
     */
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
    public void servicesReachTheirResults() {
        // The receiver hands its result to the sender of the ordered broadcast, as Android does.
        ctx.registerReceiver(new ProfileInstallReceiver() {
            // Wrapping the receiver lets the holder set result code 7, which the final receiver of
            // the ordered broadcast reads. The IOException is expected to be logged as
            // RESULT_IO_EXCEPTION under the "ProfileInstaller" tag.
            public void onReceive(Context c, Intent i) { h(this).onResultReceived(7, new java.io.IOException()); }
        }, new IntentFilter("install"), Context.RECEIVER_NOT_EXPORTED);
        int[] result = new int[1];
        ctx.sendOrderedBroadcast(new Intent("install"), null, new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) { result[0] = getResultCode(); }
        }, null, 0, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, result[0]);
        assertEquals("RESULT_IO_EXCEPTION", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);

        FragmentManager fm = new FragmentManager();
        Fragment fragment = new Fragment();
        fm.fragmentStore.active.put("w", fragment);
        fm.launchedFragments.add(new LaunchedFragmentInfo("gone", 6));
        fm.launchedFragments.add(new LaunchedFragmentInfo("w", 5));
        Intent data = new Intent();
        TypedHolder fr = h(fm);
        // Delivers results with codes 1, 0 and -1. The expected values fit launched entries being
        // used oldest first. Code 1 is used up by "gone", which has no active fragment; code 0
        // reaches "w" with request code 5; and -1 finds no entry left.
        for (int code = 1; code >= -1; code--) fr.onActivityResult(new ActivityResult(code, data));
        assertEquals(List.of(5, 0, data), List.of(fragment.requestCode, fragment.resultCode, fragment.data));

        Robolectric.setupContentProvider(Fonts.class, "fonts");
        Uri uri = Uri.parse("content://fonts");
        TypedHolder q = new TypedHolder(ctx, uri);
        Cursor cursor = q.query(uri, null, new String[] {"Roboto"});
        assertTrue(cursor.moveToFirst());
        // The holder is expected to pass the selection "query = ?" along with the given argument.
        assertEquals("query = ?|Roboto", cursor.getString(0));
        cursor.close();
        q.close();
        // A query to an authority with no provider is expected to return null rather than throw.
        assertNull(new TypedHolder(ctx, Uri.parse("content://none")).query(Uri.EMPTY, null, null));

        TypedHolder appSet = h(new Q1_2(new AppSetClientImpl("id")));
        TaskImpl[] t = new TaskImpl[3];
        // Builds three failed tasks with status codes 43002, 15 and 8.
        for (int i = 0; i < 3; i++) t[i] = TaskFactory.forException(new ServiceApiException(new int[] {43002, 15, 8}[i]));
        // Status 43002 is expected to turn into a task carrying "id", status 15 into a failure
        // whose message mentions a timeout, and status 8 to come back as the same task.
        assertEquals("id", ((TaskImpl) appSet.then(t[0])).result);
        assertTrue(((TaskImpl) appSet.then(t[1])).getException().getMessage().contains("timed out"));
        assertSame(t[2], appSet.then(t[2]));

        int[] seen = new int[4];
        Binder binder = new Binder() {
            protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) {
                in.enforceInterface(TelemetryServiceProxy.DESCRIPTOR);
                // Records the transaction code, the flags and the two ints written after the
                // interface token.
                seen[0] = code; seen[1] = flags; seen[2] = in.readInt(); seen[3] = in.readInt();
                return true;
            }
        };
        TaskCompletion done = new TaskCompletion();
        h(new TelemetryRecord(7)).invoke(new TelemetryClient(new TelemetryServiceProxy(binder)), done);
        // Code 1 and flags 1 (FLAG_ONEWAY) are expected, with the record's 7 as the second int.
        assertArrayEquals(new int[] {1, 1, 1, 7}, seen);
        assertTrue(done.task.isSuccessful());
        assertEquals(ctx.getPackageName(), h((inject.ValueProvider) () -> ctx).get());

        CountDownLatch latch = new CountDownLatch(2);
        h(latch).onComplete(TaskFactory.forException(new Exception()));
        h(latch).onComplete(new TaskImpl());
        // Both the failed and the successful task count the latch down.
        assertEquals(0, latch.getCount());
        P_2 op = new P_2();
        h(op).onCancel();
        assertTrue(op.canceled);
    }

    @Test
    public void menusAndViews() {
        MenuModel root = new MenuModel(), next = new MenuModel();
        MenuEntry item = new MenuEntry();
        NestedMenu sub = new NestedMenu(new NestedMenu(root, item), item);
        List<Object> calls = new ArrayList<>();
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        presenter.menu = root;
        presenter.callback = new PresenterCallback() {
            public void onCloseMenu(MenuModel m, boolean all) { calls.add(m); }
            public boolean onOpenSubMenu(MenuModel m) { return calls.add(m); }
        };
        TypedHolder mp = h(presenter);
        // Closing the doubly nested menu is expected to close root, the outermost parent, and
        // report sub to the callback.
        mp.onCloseMenu(sub, true);
        assertTrue(root.closed);
        // The presenter's own root menu is not forwarded and returns false, so calls ends as sub
        // from the close and sub from this open.
        assertFalse(mp.onOpenSubMenu(root));
        assertTrue(mp.onOpenSubMenu(sub));
        assertEquals(List.of(sub, sub), calls);

        CascadingPopup popup = new CascadingPopup();
        popup.showingMenus.add(new ShownMenuInfo(root));
        popup.showingMenus.add(new ShownMenuInfo(next));
        TypedHolder hover = h(popup);
        MenuEntry a = new MenuEntry(), b = new MenuEntry();
        a.subMenu = new NestedMenu(root, a);
        b.subMenu = new NestedMenu(root, b);
        hover.onItemHoverEnter(root, a);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        hover.onItemHoverExit(root, a);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Leaving the item 100 ms after entering it cancels the pending hover action, so the delay
        // is over 100 ms; the later 200 ms idles show it is at most 200 ms.
        assertFalse(next.closed);
        assertEquals(List.of(root, next), shownMenus(popup));
        // Each hovered item closes the menu shown after the hovered one and shows its own submenu.
        hover.onItemHoverEnter(root, a);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(next.closed);
        assertEquals(List.of(root, a.subMenu), shownMenus(popup));
        hover.onItemHoverEnter(root, b);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(a.subMenu.closed);
        assertFalse(b.subMenu.closed);
        assertEquals(List.of(root, b.subMenu), shownMenus(popup));
        // An item without a submenu only closes the next menu.
        hover.onItemHoverEnter(root, item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(b.subMenu.closed);
        assertEquals(List.of(root), shownMenus(popup));

        Toolbar toolbar = new Toolbar();
        FragmentManager fm = new FragmentManager();
        toolbar.menuHost.menuProviders.add(new FragmentMenuProvider(fm));
        TypedHolder tb = h(toolbar);
        tb.onMenuModeChange(root);
        toolbar.menuView.presenter = presenter;
        presenter.overflowShown = true;
        tb.onMenuModeChange(root);
        // Only one of the two mode changes reaches the fragment manager's menu preparation, so the
        // count ends at 1.
        assertEquals(1, fm.menuPreparations);

        ClipData clip = ClipData.newPlainText("l", "t");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(1).build();
        TypedHolder ci = new TypedHolder(info);
        // The setFlags(1) and SOURCE_CLIPBOARD values come back as 1 and 1, and the wrapped object
        // is the same ContentInfo.
        assertEquals(List.of(clip, info, 1, 1), List.of(ci.getClip(), ci.getWrapped(), ci.getSource(), ci.getFlags()));
        assertEquals("ContentInfoCompat{" + info + "}", ci.toString());

        FrameLayout parent = new FrameLayout(ctx);
        parent.setPadding(0, 3, 0, 4);
        View child = new View(ctx);
        parent.addView(child);
        RecyclerLayoutParams lp = new RecyclerLayoutParams(10, 10);
        lp.setMargins(0, 2, 0, 5);
        child.setLayoutParams(lp);
        child.layout(0, 10, 10, 30);
        LayoutManager lm = new LayoutManager(parent);
        lm.height = 100;
        TypedHolder rb = h(lm);
        // In the vertical layout, the parent's edges are padding top 3 and 100 - 4 = 96. The
        // child's edges are top 10 minus margin 2 = 8 and bottom 30 plus margin 5 = 35.
        assertEquals(List.of(child, 3, 96, 8, 35), List.of(rb.getChildAt(0), rb.getParentStart(), rb.getParentEnd(),
                rb.getChildStart(child), rb.getChildEnd(child)));

        // A View argument selects the constructor whose value is an InsetsControllerImpl30 holding
        // that same view.
        assertSame(parent, ((viewcompat.InsetsControllerImpl30) new TypedHolder(parent).value).view);
        assertEquals("textView cannot be null",
                assertThrows(NullPointerException.class, () -> new TypedHolder((TextView) null)).getMessage());
    }

    /**
     * Lists the menus in showing order, so the assertions also check the order in which submenus
     * were added.
     */
    private static List<MenuModel> shownMenus(CascadingPopup popup) {
        List<MenuModel> menus = new ArrayList<>();
        for (ShownMenuInfo info : popup.showingMenus) {
            menus.add(info.menu);
        }
        return menus;
    }
}
