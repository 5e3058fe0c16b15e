/*
 * Starts session setup for a Firebase app. The constructor checks that the app is not deleted and
 * registers ActivityLifecycleTracker.instance on the application context. It then launches
 * SessionsInitBlock in a scope built from the given coroutine context. When the application
 * context is not an Application, nothing is registered or launched, and only an error naming the
 * context's class is logged.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class FirebaseSessionsInitializer {
    public final FirebaseAppRef firebaseApp;
    public final SessionConfig sessionConfig;

    public FirebaseSessionsInitializer(FirebaseAppRef firebaseApp, SessionConfig sessionConfig, ScopeContext coroutineContext, Marker4 marker4) {
        this.firebaseApp = firebaseApp;
        this.sessionConfig = sessionConfig;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions SDK.");
        firebaseApp.checkNotDeleted();
        Context applicationContext = firebaseApp.context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance);
            CoroutineLauncher.launch(CoroutineScopes.create(coroutineContext), null, 0, new SessionsInitBlock(this, coroutineContext, marker4, null), 3);
        } else {
            Log.e("FirebaseSessions",
                    "Failed to register lifecycle callbacks, unexpected context "
                    + String.valueOf(applicationContext.getClass()) + ".");
        }
    }
}
