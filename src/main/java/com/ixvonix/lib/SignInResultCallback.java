package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

/**
 * The outcome of the Google sign-in started from the local task list container's account panel
 * (kind 0): a signed-in account goes on as a log-in (device check, then sync), a failure as a
 * failed log-in.
 */
public final class SignInResultCallback implements SignInResultListener {
    public final int kind;
    public final LocalTaskListContainerFragment container;
    public final FragmentActivity activity;

    public SignInResultCallback(int kind, LocalTaskListContainerFragment container, FragmentActivity activity) {
        this.kind = kind;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onSignInResult(boolean success) {
        CallbackAdapter3 logIn = new CallbackAdapter3(0, container, activity);
        if (success) {
            logIn.onLogIn();
        } else {
            logIn.onLogInFailed();
        }
    }
}
