package com.ixvonix.lib;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

/** Signing out of the user's account (the logout dialog's confirm button). */
public final class AppLoader {
    private AppLoader() {
    }

    /**
     * Signs out of Firebase and of the Google account; once the Google sign-out is done the user
     * is forgotten (onLoggedOut) and the callback hears it (MultiCompletionObserver kind 0).
     */
    public static void logout(Activity activity, TaskCallback callback) {
        FirebaseAuth.getInstance().signOut();
        CompletionObserver done = new MultiCompletionObserver(callback, 0);
        GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
                .addOnCompleteListener(task -> done.onComplete());
    }

    /** Forgets the signed-in user's cached id and name. */
    public static void onLoggedOut() {
        GoogleSignInHelper.cachedUserId = null;
        GoogleSignInHelper.cachedUserName = null;
    }
}
