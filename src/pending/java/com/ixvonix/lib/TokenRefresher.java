/*
 * Sets up token refreshing for an app handle: a dedicated handler thread with its own handler,
 * plus a refresh task bound to the app's name.
 */
package com.ixvonix.lib;

import android.os.HandlerThread;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzg;

public final class TokenRefresher {

    public static final Logger logger = new Logger("TokenRefresher", "FirebaseAuth:");
    public final TokenRefreshTask refreshRunnable;
    public final zzg handler;

    public volatile long retryTime;
    public volatile long expirationTime;

    public TokenRefresher(final FirebaseAppHandle app) {
        logger.v("Initializing TokenRefresher", new Object[0]);
        // The app must be non-null and not deleted; both checks come before the task is built from
        // its name.
        final FirebaseAppHandle checkedApp = (FirebaseAppHandle) Preconditions.checkNotNull(app);
        // The thread is started before getLooper is called, because getLooper returns null for a
        // thread that has not started.
        final HandlerThread handlerThread = new HandlerThread("TokenRefresher", 10);
        handlerThread.start();
        this.handler = new zzg(handlerThread.getLooper());
        checkedApp.ensureNotDeleted();
        this.refreshRunnable = new TokenRefreshTask(this, checkedApp.name);
    }

}
