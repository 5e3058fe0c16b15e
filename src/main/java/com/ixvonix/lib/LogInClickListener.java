package com.ixvonix.lib;

import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.norsalix.art.activity.LogInActivity;

/**
 * Buttons of the log-in screen. kind 0: the log-in button starts the sign-in screen for request
 * 9001; LogInActivity hands the returned account to Firebase and finishes with RESULT_OK when a
 * Firebase user is set. kind 1: close.
 */
public final class LogInClickListener implements View.OnClickListener {
    public final LogInActivity activity;
    public final int kind;

    public LogInClickListener(LogInActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(activity.getString(StringResources.default_web_client_id)).requestEmail().build();
            activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), 9001);
        } else {
            activity.finish();
        }
    }
}
