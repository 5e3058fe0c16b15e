/*
 * Turns a silent sign-in result into saved-games sync steps. On failure, the holder's
 * LocalStorageHelper receives a Throwable saying Log in failed, which records FAILED and ends the
 * job. On success, Analytics.sync starts with that helper as listener. holder.callback is cast on
 * each call, so it must hold a LocalStorageHelper by then.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.service.SavedGamesJobService;

import kotlin.Lazy;

public final class LoginCallback implements SilentSignInCallback {
    public final Context context;
    public final String name;
    public final CallbackHolder holder;
    public LoginCallback(Context context, String name, CallbackHolder holder) {
        this.context = context;
        this.name = name;
        this.holder = holder;
    }
    @Override
    public final void onLogInFailed() {
        ((LocalStorageHelper) this.holder.callback).onFailure(new Throwable("Log in failed"));
    }
    @Override
    public final void onLogIn() {
        int jobId = SavedGamesJobService.jobId;
        com.facebook.appevents.i.c("SavedGamesJobService", "onLogIn");
        Lazy state = Analytics.syncStateHolder;
        // Read at call time rather than at construction, so a callback assigned after this object
        // was built is still used.
        LocalStorageHelper helper = (LocalStorageHelper) this.holder.callback;
        Analytics.sync(this.context, helper, this.name, true, false);
    }
}
