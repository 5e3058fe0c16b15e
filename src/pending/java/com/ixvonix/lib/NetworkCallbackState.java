/*
 * Listens for connectivity and memory events on behalf of a WeakReferenceHolder that it holds only
 * weakly. The constructor uses a NetworkConnectivityMonitor only when z is true, a
 * ConnectivityManager exists and network-state permission is granted; otherwise it uses an
 * OwnerConverter. Memory trims reach the holder's caches, and once the holder is collected the
 * next callback calls shutdown.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkCallbackState implements ComponentCallbacks2, ConnectivityListener {
    public final WeakReference managerRef;
    public final NetworkMonitor monitor;
    public final Context appContext;
    public volatile boolean isNetworkAvailable;
    public final AtomicBoolean shutdownCalled;

    public NetworkCallbackState(WeakReferenceHolder weakReferenceHolder, Context context, boolean z) {
        NetworkMonitor networkCallbackImpl;
        this.appContext = context;
        this.managerRef = new WeakReference(weakReferenceHolder);
        if (!z) {
            networkCallbackImpl = new OwnerConverter();
        } else {
            // Only this branch touches the holder directly, so a null holder throws here but not
            // when z is false.
            weakReferenceHolder.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) ContextCompat.getSystemService(context, android.net.ConnectivityManager.class);
            // checkSelfPermission returns 0 for a granted permission.
            if (connectivityManager == null || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                networkCallbackImpl = new OwnerConverter();
            } else {
                try {
                    networkCallbackImpl = new NetworkConnectivityMonitor(connectivityManager, this);
                } catch (Exception e) {
                    networkCallbackImpl = new OwnerConverter();
                }
            }
        }
        this.monitor = networkCallbackImpl;
        // The starting availability comes from the chosen monitor, and volatile lets other threads
        // see the latest write without locking.
        this.isNetworkAvailable = monitor.isActive();
        this.shutdownCalled = new AtomicBoolean(false);
    }

    public final void shutdown() {
        // getAndSet lets only the first call unregister and stop the monitor, and any later or
        // concurrent call returns at once.
        if (this.shutdownCalled.getAndSet(true)) {
            return;
        }
        this.appContext.unregisterComponentCallbacks(this);
        this.monitor.shutdown();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if ((WeakReferenceHolder) this.managerRef.get() == null) {
            shutdown();
        }
    }

    @Override
    public final void onLowMemory() {
        // 80 is TRIM_MEMORY_COMPLETE, the strongest trim level.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int i) {
        Unit unit;
        WeakReferenceHolder holder = (WeakReferenceHolder) this.managerRef.get();
        if (holder != null) {
            LazyValue3 lazyCaches = holder.lazyValue;
            if (lazyCaches != null) {
                ImageCaches caches = (ImageCaches) lazyCaches.getValue();
                if (caches != null) {
                    caches.memoryCache.trimMemory(i);
                    caches.bitmapCache.trimMemory(i);
                }
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when the holder has been collected; a holder that is present but has
        // no caches simply skips trimming.
        if (unit == null) {
            shutdown();
        }
    }
}
