/*
 * Gathers many unrelated callback and wrapper roles behind one class. Each constructor stores an
 * int type and a single value object, and each interface method casts value to whatever its role
 * needs. A caller must use only the methods matching the constructor it chose, because another
 * role's cast generally fails with ClassCastException. Roles include notification parameters read
 * from a Bundle, consent sources per ConsentType, a content provider client for queries, menu and
 * layout callbacks, measurement log routing and coin crediting after a rewarded ad. Within this
 * class the type field is read only by toString.
 */
package versioning;

import actions.DeferredAction;

import adrequest.AdRequestData;

import adsutil.AdLog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowInsetsController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.P_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.LayoutManager;

import apierror.ServiceApiException;

import appset.AppSetClientImpl;

import binder.ProxyBase;

import cancellation.CancelListener;

import com.elbetra.fourpicsoneword2.ActivityPlayGame;
import com.elbetra.fourpicsoneword2.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Yc;
import com.google.android.gms.internal.ads.qq;
import com.google.android.gms.internal.measurement.Q1_2;

import common.Preconditions;
import common.ServiceClient;
import common.TelemetryRecord;

import app.promo.DismissListener;
import app.promo.GameDialog;

import emoji.EmojiTextHelper;

import enums.EnumIndex;

import fragmentstore.FragmentRegistry;

import game.CoinUtil;

import inject.ValueProvider;

import insets.InsetsControllerImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.LevelSwitch;
import measurement.LogChannel;
import measurement.MeasurementLog;
import measurement.MeasurementRuntime;
import measurement.ScionComponent;
import measurement.ScionLogBridge;

import menu.CascadingPopup;
import menu.MenuEntry;
import menu.MenuModel;
import menu.MenuModelCallback;
import menu.NestedMenu;
import menu.PresenterCallback;
import menu.ShownMenuInfo;

import nullcheck.NullChecks;

import org.json.JSONArray;
import org.json.JSONException;

import profile.DiagnosticsListener;

import provider.ContentQuery;

import recycler.BoundsCallback;
import recycler.RecyclerLayoutParams;

import remotecall.RemoteInvocation;

import reward.EarnedRewardListener;

import taskutil.TaskFactory;

import tasks.TaskCompleteListener;
import tasks.TaskCompletion;
import tasks.TaskContinuation;
import tasks.TaskImpl;

import telemetry.TelemetryClient;
import telemetry.TelemetryServiceProxy;

import viewcompat.ContentInfoAccess;
import viewcompat.InsetsControllerImpl30;

import widgets.MenuHoverListener;
import widgets.ScrollListener;
import widgets.ActionMenuPresenter;

public class TypedHolder implements TaskContinuation, CancelListener, RemoteInvocation, ContentInfoAccess,
        DiagnosticsListener, TaskCompleteListener, ValueProvider, ActivityResultCallback, ContentQuery,
        EarnedRewardListener, ScrollListener, BoundsCallback, PresenterCallback, MenuHoverListener, MenuModelCallback {
    /**
     * Volatile, so a reference written by one thread is visible to reads on other threads.
     */
    public static volatile TypedHolder instance;
    // Selects which of the implemented roles this instance serves.
    public final int type;
    /**
     * The one payload for every role; most methods cast it without checking its type first.
     */
    public final Object value;

    /**
     * Builds a fresh container chosen by type. Type 13 gets an empty EnumMap keyed by ConsentType,
     * and 19 gets AdRequestData with one test device entry. Any other type gets an empty HashSet,
     * the set read by getUnmodifiableSet and VersionInfo.describe.
     */
    public TypedHolder(int type) {
        this.type = type;
        switch (type) {
            case 13:
                this.value = new EnumMap<>(ConsentType.class);
                break;
            case 19:
                this.value = new AdRequestData();
                ((AdRequestData) this.value).testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            default:
                this.value = new HashSet();
                break;
        }
    }

    /**
     * Copies the mappings, so later puts or removals on the caller's bundle don't reach this
     * holder.
     */
    public TypedHolder(Bundle bundle) {
        this.type = 21;
        this.value = new Bundle(bundle);
    }

    public TypedHolder(View view) {
        this.type = 6;
        InsetsControllerImpl controller;
        // API 30 and later use the WindowInsetsController-based implementation; older levels use
        // the base one.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl30 controller30 = new InsetsControllerImpl30(view);
            controller = controller30;
            controller30.view = view;
        } else {
            controller = new InsetsControllerImpl(view);
        }
        this.value = controller;
    }

    public TypedHolder(EnumMap enumMap) {
        this.type = 13;
        // Copies the entries into a new map so the caller's map and this holder change
        // independently.
        this.value = new EnumMap(ConsentType.class);
        ((EnumMap) this.value).putAll(enumMap);
    }

    public TypedHolder(Context context, Uri uri) {
        this.type = 3;
        // The unstable client is null when no provider matches the uri; close and query both
        // handle that null.
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TypedHolder(Context context) {
        this.type = 15;
        Preconditions.checkNotNull(context);
        this.value = context;
    }

    public TypedHolder(ContentInfo contentInfo) {
        this.type = 5;
        // getClass() acts as a null check: a null contentInfo throws NullPointerException here,
        // before it is stored.
        contentInfo.getClass();
        this.value = contentInfo;
    }

    public TypedHolder(WindowInsetsController windowInsetsController) {
        this.type = 6;
        // Also type 6, but built with no view; the given controller is stored on the
        // implementation directly.
        this.value = new InsetsControllerImpl30(null);
        ((InsetsControllerImpl30) this.value).insetsController = windowInsetsController;
    }

    public TypedHolder(TextView textView) {
        this.type = 11;
        NullChecks.requireNonNull(textView, "textView cannot be null");
        this.value = new EmojiTextHelper(textView);
    }

    /**
     * Generic form: the caller supplies both the value and the type, so it must pass a value whose
     * class matches the methods it will call.
     */
    public TypedHolder(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The generic cast is erased, so a checked exception passes through without being
        // declared. The RuntimeException return type lets callers write throw rethrowUnchecked(th)
        // so the compiler sees that path end.
        throw (T) th;
    }

    /**
     * Sends the TelemetryRecord value as a one-way binder transaction with code 1. The parcel
     * holds the interface token, then a presence flag (0 for null, 1 otherwise), then the record
     * itself. No reply is read, so completion is set to null right after the send.
     */
    @Override
    public void invoke(Object obj, Object obj2) {
        try {
            ServiceClient client = (TelemetryClient) obj;
            TaskCompletion completion = (TaskCompletion) obj2;
            ProxyBase proxy = (TelemetryServiceProxy) client.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            TelemetryRecord record = (TelemetryRecord) this.value;
            if (record == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                record.writeToParcel(parcel, 0);
            }
            try {
                // A one-way call expects no reply, so the reply parcel is null. The parcel is
                // recycled even if the call throws.
                proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                parcel.recycle();
            }
            completion.setResult(null);
        } catch (Throwable th) {
            // Any failure, RemoteException included, propagates as thrown, and completion is not
            // set.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Stores the bundle as network extras under the adapter's class name. When the bundle's
     * _emulatorLiveAds flag is true, the test device entry added by the type-19 constructor is
     * removed.
     */
    public void putAdMobExtras(Bundle bundle) {
        AdRequestData requestData = (AdRequestData) this.value;
        String name = AdMobAdapter.class.getName();
        Bundle extras = requestData.networkExtras;
        extras.putBundle(name, bundle);
        if (bundle.getBoolean("_emulatorLiveAds")) {
            requestData.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Accepts "1" or "true" in any letter case. A missing key gives null, which
     * Boolean.parseBoolean maps to false.
     */
    public boolean getBoolean(String key) {
        String raw = getString(key);
        return "1".equals(raw) || Boolean.parseBoolean(raw);
    }

    /**
     * A missing or empty value returns null silently. Only unparsable text logs a warning first:
     * "12a" logs and returns null.
     */
    public Integer getInteger(String key) {
        String raw = getString(key);
        if (!TextUtils.isEmpty(raw)) {
            try {
                return Integer.parseInt(raw);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + userFriendlyKey(key) + "(" + raw + ") into an int");
                return null;
            }
        }
        return null;
    }

    /**
     * Same contract as getInteger: empty gives null, and malformed JSON logs a warning and gives
     * null.
     */
    public JSONArray getJSONArray(String key) {
        String raw = getString(key);
        if (!TextUtils.isEmpty(raw)) {
            try {
                return new JSONArray(raw);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + userFriendlyKey(key) + ": " + raw + ", falling back to default");
                return null;
            }
        }
        return null;
    }

    /**
     * A direct value under key wins. Otherwise key_loc_key names a string resource, formatted with
     * the JSON array under key_loc_args when present. For example, if gcm.n.title is absent and
     * gcm.n.title_loc_key names an existing resource, args ["x"] give getString(id, "x"). A
     * missing loc key, missing resource or missing format argument leaves the result null.
     */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String direct = getString(key);
        if (!TextUtils.isEmpty(direct)) {
            return direct;
        }
        String locKey = getString(key.concat("_loc_key"));
        boolean empty = TextUtils.isEmpty(locKey);
        String result = null;
        if (!empty) {
            int identifier = resources.getIdentifier(locKey, "string", packageName);
            if (identifier == 0) {
                Log.w("NotificationParams",
                        userFriendlyKey(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            } else {
                JSONArray array = getJSONArray(key.concat("_loc_args"));
                String[] formatArgs;
                if (array == null) {
                    formatArgs = null;
                } else {
                    int length = array.length();
                    formatArgs = new String[length];
                    for (int i = 0; i < length; i++) {
                        // optString turns every element into text, so [1,true] becomes "1" and
                        // "true".
                        formatArgs[i] = array.optString(i);
                    }
                }
                // Without args the plain resource string is used. With args, a missing format
                // argument is caught and result stays null.
                if (formatArgs == null) {
                    result = resources.getString(identifier);
                } else {
                    try {
                        result = resources.getString(identifier, formatArgs);
                    } catch (MissingFormatArgumentException e) {
                        Log.w("NotificationParams",
                                "Missing format argument for " + userFriendlyKey(key) + ": " + Arrays.toString(formatArgs)
                                + " Default value will be used.", e);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Locks the same HashSet that VersionInfo.describe locks. The returned view is backed by the
     * set, not a copy, so later changes show through it.
     */
    public Set getUnmodifiableSet() {
        synchronized ((HashSet) value) {
            return Collections.unmodifiableSet((HashSet) value);
        }
    }

    // Falls back from the "gcm.n." prefix to the "gcm.notification." prefix.
    public String getString(String key) {
        // The long form is tried only when key is absent and starts with gcm.n.; gcm.n.title falls
        // back to gcm.notification.title. If neither exists, the original key is read and yields
        // null.
        BaseBundle bundle = (Bundle) this.value;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String altKey = key.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(altKey)) {
                key = altKey;
            }
        }
        return bundle.getString(key);
    }

    /**
     * True when either prefix form of the e entry equals exactly "1".
     */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.notification.e"));
    }

    public void notifyFragments() {
        ((FragmentActivity) value).fragmentManager.K();
    }

    /**
     * Keeps only keys starting with google.c.a. plus the key from. It iterates the source's key
     * set while removing from the copy, so the set being walked is never modified.
     */
    public Bundle paramsForAnalytics() {
        Bundle source = (Bundle) this.value;
        Bundle bundle = new Bundle(source);
        for (String key : source.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    /**
     * Drops the 6-character gcm.n. prefix, so gcm.n.title becomes title; other keys are returned
     * unchanged.
     */
    public static String userFriendlyKey(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * LevelSwitch.table maps the level to a case: 1 debug, 2 error, 3 warning, 4 verbose, anything
     * else info. For error and warning, fromService takes precedence over fromMonitor, and with
     * neither set the plain channel is used.
     */
    public void logAtLevel(int level, String message, List args, boolean fromService, boolean fromMonitor) {
        int levelCase = LevelSwitch.table[EnumIndex.ordinal(level)];
        ScionComponent component = (ScionLogBridge) this.value;
        LogChannel channel;
        switch (levelCase) {
            case 1:
                channel = component.getLog().debug;
                break;
            case 2:
                {
                    MeasurementLog log = component.getLog();
                    if (fromService) {
                        channel = log.errorService;
                        break;
                    }
                    if (!fromMonitor) {
                        channel = log.error;
                        break;
                    }
                    channel = log.errorMonitor;
                    break;
                }
            case 3:
                {
                    MeasurementLog log = component.getLog();
                    if (fromService) {
                        channel = log.warningService;
                        break;
                    }
                    if (!fromMonitor) {
                        channel = log.warning;
                        break;
                    }
                    channel = log.warningMonitor;
                    break;
                }
            case 4:
                channel = component.getLog().verbose;
                break;
            default:
                channel = component.getLog().info;
                break;
        }
        // The argument count picks the call. One, two or three args are passed through, and the
        // one- and two-arg forms take the message last. Any other count, 0 included, logs the bare
        // message and drops the args.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                }
                channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            channel.logWithTwoArgs(args.get(0), args.get(1), message);
            return;
        }
        channel.logWithArg(args.get(0), message);
    }

    /**
     * Maps code to a source: -30 TCF, -20 and 0 API, -10 MANIFEST, 30 INITIALIZATION, anything
     * else UNSET. The result is always stored, so an unknown code overwrites an earlier source
     * with UNSET.
     */
    public void setConsentSourceFromCode(ConsentType consentType, int code) {
        ConsentSource source = ConsentSource.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (code != 0) {
                    if (code == 30) {
                        source = ConsentSource.INITIALIZATION;
                    }
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.value).put(consentType, source);
    }

    public void setConsentSource(ConsentType consentType, ConsentSource source) {
        ((EnumMap) this.value).put(consentType, source);
    }

    /**
     * Needs value to be a Context, as set by the type-15 constructor. The log passes
     * checkInitialized before it is used.
     */
    public void logServiceStarting() {
        MeasurementLog log = MeasurementRuntime.getInstance((Context) this.value, null, null).log;
        MeasurementRuntime.checkInitialized(log);
        log.verbose.log("Local AppMeasurementService is starting up");
    }

    public MeasurementLog getMeasurementLog() {
        MeasurementLog log = MeasurementRuntime.getInstance((Context) this.value, null, null).log;
        MeasurementRuntime.checkInitialized(log);
        return log;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    /**
     * Closing a submenu first closes the whole tree from its root menu. The presenter's callback,
     * if set, is then told about the original menu.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof NestedMenu) {
            ((NestedMenu) menu).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((ActionMenuPresenter) this.value).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Turns the profile install code into a name for the log. Codes 6 to 8 are failures logged as
     * errors with payload as the throwable, so payload must then be a Throwable or null. Other
     * codes log at debug level, and codes without a name, such as 9, log an empty message. The
     * code is always passed on as the receiver's result code.
     */
    @Override
    public void onResultReceived(int code, Serializable payload) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) payload);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    /**
     * Releases the client when one was acquired; a null client is skipped.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Results are matched to launches in first-in order: the oldest pending launch record is
     * removed, and its who key finds the fragment. With no pending launch, or a fragment no longer
     * active, the result is logged and dropped, and the launch record is still consumed.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        FragmentManager fragmentManager = (FragmentManager) this.value;
        LaunchedFragmentInfo launchInfo = (LaunchedFragmentInfo) fragmentManager.launchedFragments.pollFirst();
        if (launchInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        FragmentRegistry registry = fragmentManager.fragmentStore;
        Fragment fragment = registry.findActiveFragment(launchInfo.who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + launchInfo.who);
            return;
        }
        fragment.onActivityResult(launchInfo.requestCode, result.resultCode, result.data);
    }

    /**
     * The selection is fixed to "query = ?", so selectionArgs supplies the one bound value. A null
     * client or a RemoteException yields null instead of throwing.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Rewrites some failed app set ID tasks. Statuses 43001, 43002, 43003 and 17 are replaced by a
     * new getAppSetIdInfo task from the held client. 43000 and 15 become tasks failed with a
     * readable message. Other statuses, non-API exceptions, successful tasks and canceled tasks
     * are returned unchanged.
     */
    @Override
    public Object then(TaskImpl task) {
        Q1_2 appSetHolder = (Q1_2) this.value;
        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if (exception instanceof ServiceApiException) {
                int statusCode = ((ServiceApiException) exception).status.statusCode;
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    Exception replacement;
                    if (statusCode == 43000) {
                        replacement = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else if (statusCode == 15) {
                        replacement = new Exception("The operation to get app set ID timed out. Please try again later.");
                    } else {
                        return task;
                    }
                    task = TaskFactory.forException(replacement);
                } else {
                    task = ((AppSetClientImpl) appSetHolder.w).getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    @Override
    public void onScrollStateChanged(int i) {
    }

    /**
     * Takes a Context from the wrapped provider. A null package name throws NullPointerException
     * instead of being returned.
     */
    @Override
    public Object get() {
        String packageName = ((Context) ((ValueProvider) this.value).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Bottom bound for children is height minus bottom padding: height 800 with padding 16 gives
     * 784. getParentStart supplies the matching top, the top padding.
     */
    @Override
    public int getParentEnd() {
        LayoutManager layoutManager = (LayoutManager) this.value;
        return layoutManager.height - layoutManager.getPaddingBottom();
    }

    /**
     * Cancels the delayed actions that onItemHoverEnter posted with this menu as their token.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuEntry item) {
        ((CascadingPopup) this.value).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Top of the child's outer box is its decorated top minus its top margin: decorated top 100
     * with margin 8 gives 92. getChildEnd adds the bottom margin the same way, and the getClass
     * call serves only as a null check on value.
     */
    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        ((LayoutManager) this.value).getClass();
        return LayoutManager.getDecoratedTop(view) - layoutParams.topMargin;
    }

    @Override
    public void onCancel() {
        ((P_2) this.value).a();
    }

    /**
     * Returns false for the presenter's own top menu. Any other menu must be a NestedMenu with a
     * non-null item, and the callback decides, or false when there is no callback.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) this.value;
        MenuModel ownMenu = presenter.menu;
        if (menu == ownMenu) {
            return false;
        }
        ((NestedMenu) menu).item.getClass();
        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    // Closes other submenus and opens the next one shortly after hovering.
    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.value;
        // Clears every pending delayed action, not only this menu's, so the latest hover replaces
        // any earlier one.
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList infos = popup.showingMenus;
        int size = infos.size();
        int i = 0;
        // Finds the hovered menu's index among the showing menus, or -1 when it isn't showing, in
        // which case nothing is scheduled.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((ShownMenuInfo) infos.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int nextIndex = i + 1;
            ShownMenuInfo nextInfo = null;
            if (nextIndex < infos.size()) {
                nextInfo = (ShownMenuInfo) infos.get(nextIndex);
            }
            // The action gets the next deeper showing menu, or null when the hovered one is
            // deepest. It is posted with menu as token so onItemHoverExit can cancel it. Hovering
            // index 0 of two showing menus passes index 1's info, due 200 ms from now.
            DeferredAction action = new DeferredAction(this, nextInfo, item, menu, 8);
            long uptimeMillis = SystemClock.uptimeMillis() + 200;
            popup.handler.postAtTime(action, menu, uptimeMillis);
        }
    }

    /**
     * When there is no presenter or its overflow menu is not showing, s() is called on the manager
     * of every registered menu provider. An open overflow skips this.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.value;
        ActionMenuPresenter presenter = toolbar.menuView.presenter;
        if (presenter == null || !presenter.isOverflowShowing()) {
            for (FragmentMenuProvider listener : toolbar.menuHost.menuProviders) {
                listener.manager.s();
            }
        }
    }

    /**
     * Never consumes the selection: it null-checks value and returns false.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        ((Toolbar) this.value).getClass();
        return false;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.value;
    }

    @Override
    public View getChildAt(int i) {
        return ((LayoutManager) this.value).getChildAt(i);
    }

    @Override
    public int getParentStart() {
        return ((LayoutManager) this.value).getPaddingTop();
    }

    /**
     * Type 5 wraps the ContentInfo text. Type 13 writes "1" followed by each ConsentType's source
     * code in declaration order, with missing entries counted as UNSET. Every other type uses
     * Object's default text.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 5:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            case 13:
                StringBuilder sb = new StringBuilder();
                sb.append("1");
                for (ConsentType consentType : ConsentType.values()) {
                    EnumMap enumMap = (EnumMap) this.value;
                    ConsentSource source = (ConsentSource) enumMap.get(consentType);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onPositionChanged(int i) {
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        ((LayoutManager) this.value).getClass();
        return LayoutManager.getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    /**
     * Each completed task counts the latch down once, so a thread waiting on it resumes after as
     * many completions as the latch's initial count.
     */
    @Override
    public void onComplete(TaskImpl task) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * Credits coins after a rewarded ad. Adds the reward to the stored total, saves both values,
     * shows the reward dialog while the stored reward is positive, then zeroes the stored reward
     * and clears rewardedAd.
     */
    @Override
    public void onUserEarnedReward(qq rewardItem) {
        Log.d("TAG", "The user earned the reward.");
        Yc yc = (Yc) rewardItem.v;
        if (yc != null) {
            // Remote failures on the reward item are logged and ignored, so the coins are still
            // granted.
            try {
                yc.b();
            } catch (RemoteException e) {
                AdLog.logWarning("Could not forward getAmount to RewardItem", e);
            }
        }
        if (yc != null) {
            try {
                yc.c();
            } catch (RemoteException e) {
                AdLog.logWarning("Could not forward getType to RewardItem", e);
            }
        }
        ActivityPlayGame activityPlayGame = (ActivityPlayGame) this.value;
        Toast.makeText(activityPlayGame, activityPlayGame.getString(R.string.reward_earned), Toast.LENGTH_LONG).show();
        long coins = CoinUtil.getCoins(activityPlayGame);
        long reward;
        // The reward is doubled only when actionCounter is above 3 and coinMultiplier is "2x", and
        // that path resets the counter to 1. For example, coins 100, reward 20 and counter 4 with
        // "2x" give reward 40 and total 140.
        if (activityPlayGame.actionCounter > 3 && activityPlayGame.coinMultiplier.equals("2x")) {
            reward = CoinUtil.getRewardCoins(activityPlayGame) * 2;
            activityPlayGame.actionCounter = 1;
        } else {
            reward = CoinUtil.getRewardCoins(activityPlayGame);
        }
        long total = coins + reward;
        activityPlayGame.getSharedPreferences("mySharedInfo", Context.MODE_PRIVATE).edit().putLong("rewardedCoins", reward).apply();
        activityPlayGame.getSharedPreferences("mySharedInfo", Context.MODE_PRIVATE).edit().putLong("coins", total).apply();
        // The default 60 would apply only to an absent key. The key was just written, and apply
        // updates the in-memory values at once, so this tests whether the reward is above 0.
        if (activityPlayGame.getSharedPreferences("mySharedInfo", Context.MODE_PRIVATE).getLong("rewardedCoins", 60) > 0) {
            Dialog gameDialog = new GameDialog(activityPlayGame, activityPlayGame, 3);
            gameDialog.setCanceledOnTouchOutside(true);
            // show is skipped while the activity is finishing, but the dismiss listener and window
            // layout are still set on the dialog.
            if (!activityPlayGame.isFinishing()) {
                gameDialog.show();
            }
            gameDialog.setOnDismissListener(new DismissListener(activityPlayGame, 0));
            Window window = gameDialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.getAttributes().windowAnimations = R.style.DialogTheme;
            }
            // Zeroing the stored reward makes a later check on rewardedCoins see no pending
            // reward.
            activityPlayGame.getSharedPreferences("mySharedInfo", Context.MODE_PRIVATE).edit().putLong("rewardedCoins", 0).apply();
        }
        // Dropping the ad reference means the same rewarded ad object is not kept for reuse.
        activityPlayGame.rewardedAd = null;
    }

    @Override
    public void onScrolled(int i, float f) {
    }
}
