/*
 * Started service that takes each start intent carrying an "extra_type" string and begins a silent
 * Google sign-in with it. That sign-in's callback receives the type and a result holder built on
 * the application context. The service cannot be bound, and an intent without the extra does
 * nothing beyond the default start handling.
 */
package com.norsalix.art.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.facebook.appevents.i;
import com.ixvonix.lib.GoogleSignInHelper;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.LoginCallback;
import com.ixvonix.lib.CallbackHolder;

public final class SavedGamesService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is driven only through start intents.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        i.c("SavedGamesService", "onCreate");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        i.c("SavedGamesService", "onDestroy");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String str = "extra_type";
        // A null intent, or one without an "extra_type" string, skips the sign-in entirely.
        if (intent != null) {
            String stringExtra = intent.getStringExtra(str);
            if (stringExtra != null) {
                i.c("SavedGamesService", "onHandleIntent type = ".concat(stringExtra));
                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                CallbackHolder resultHolder = new CallbackHolder(applicationContext, 14);
                Context applicationContext2 = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                // The sign-in runs with the application context, and its callback carries the
                // requested type and the holder created just above.
                GoogleSignInHelper.silentSignIn(applicationContext2, new LoginCallback(applicationContext2, stringExtra, resultHolder));
            }
        }
        // The start mode comes from Service's default and is returned whether or not a sign-in was
        // started.
        return super.onStartCommand(intent, flags, startId);
    }
}
