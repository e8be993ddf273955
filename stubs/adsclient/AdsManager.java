// Stand-in for the start-up manager of the Google Mobile Ads SDK.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.InitCallback;
import com.google.android.gms.internal.ads.Sa;

import java.util.ArrayList;

public final class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();
    public final Object initLock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<InitListener> pendingListeners = new ArrayList<>();
    public final Object requestConfig = new Object();
    public Manager manager;

    // Stands in for the remote settings manager; keeps what is registered.
    public static final class Manager {
        public InitCallback initCallback;
        public Sa adapterFactory;

        public void registerInitCallback(InitCallback callback) throws RemoteException {
            this.initCallback = callback;
        }

        public void registerAdapterFactory(Sa factory) throws RemoteException {
            this.adapterFactory = factory;
        }
    }

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    public boolean currentStatus() {
        synchronized (initLock) {
            return initialized;
        }
    }

    public void connect(Context context) throws RemoteException {
        if (manager == null) {
            manager = new Manager();
        }
    }

    // Ends the start and calls each queued listener once, outside the lock.
    public void initialize(Context context) {
        ArrayList<InitListener> listeners;
        synchronized (initLock) {
            initializing = false;
            initialized = true;
            listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        for (InitListener listener : listeners) {
            listener.onInitialized();
        }
    }
}
