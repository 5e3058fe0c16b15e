// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignIn. The sign-in
// screen is whatever answers ACTION_SIGN_IN (a test answers it); its result data names the account
// in the extras EXTRA_ID, EXTRA_EMAIL and EXTRA_DISPLAY_NAME. Result data without an id is a
// cancelled sign-in (status 12501).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.stub.SIGN_IN";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "displayName";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data != null ? data.getStringExtra(EXTRA_ID) : null;
        if (id == null || id.isEmpty()) {
            return Tasks.forException(new ApiException(12501, "sign-in cancelled"));
        }
        return Tasks.forResult(new GoogleSignInAccount(id, data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_DISPLAY_NAME)));
    }

    /** The display name carried in an id token of this stand-in (see GoogleSignInAccount). */
    public static String displayNameFor(String idToken) {
        int bar = idToken == null ? -1 : idToken.indexOf('|');
        return bar < 0 || bar == idToken.length() - 1 ? null : idToken.substring(bar + 1);
    }
}
