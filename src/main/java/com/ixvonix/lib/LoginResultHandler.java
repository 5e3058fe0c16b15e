/*
 * Handles the outcome of a silent sign-in. A failed log-in reaches the SuccessListener as a
 * Throwable. A successful one sets the sync progress to 20 and launches a LoginSyncTask on a newly
 * created coroutine scope, giving it the context, the showError flag and the listener.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

public final class LoginResultHandler implements SilentSignInCallback {
    public final Context context;
    public final boolean showError;
    public final SuccessListener callback;

    public LoginResultHandler(FragmentActivity fragmentActivity, SuccessListener consumer, boolean z) {
        this.context = fragmentActivity;
        this.showError = z;
        this.callback = consumer;
    }

    @Override
    public void onLogInFailed() {
        Throwable th = new Throwable("Log in failed");
        this.callback.onFailure(th);
    }

    @Override
    public void onLogIn() {
        Lazy syncState = Analytics.syncStateHolder;
        Analytics.setSyncProgress(20);
        CoroutineScope scope = CoroutineScopes.createScope(CoroutineScopes.defaultContext());
        CoroutineLauncher.launch(scope, null, 0, new LoginSyncTask(this.context, this.showError, this.callback, null), 3);
    }
}
