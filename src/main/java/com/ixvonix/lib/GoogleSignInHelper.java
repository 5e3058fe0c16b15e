/*
 * Wraps Google Sign-In and Firebase Auth. startSignIn opens the Google account picker from a
 * fragment. handleSignInResult takes the returned intent, caches and stores the Google account id,
 * and turns its ID token into a Firebase credential. isLoggedIn, silentSignIn and getDisplayName
 * all read login state from the FirebaseUser held by the FirebaseAuth instance. fetchSavedData
 * checks login and the per-type counts in uploadingCounts before it refreshes that user through
 * SavedDataFetchCallback. The static cachedUserId is shared by handleSignInResult and
 * getSignedInUserId, and shared preferences back it.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthCredential;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.LinkedHashMap;

public final class GoogleSignInHelper {
    public static final String TAG = "com.ixvonix.lib.ki2";
    /**
     * Set by handleSignInResult, or read lazily from preferences by getSignedInUserId. It stays
     * null until one of them finds an id.
     */
    public static String cachedUserId;
    public static String cachedUserName;
    /**
     * Keyed by saved-data type. A positive Integer for a type makes fetchSavedData fail with
     * "uploading". A missing entry or zero lets the fetch go ahead.
     */
    public static final LinkedHashMap uploadingCounts = new LinkedHashMap<>();

    /**
     * With no FirebaseUser held, nothing runs and the callback is never called. A null task is
     * dropped the same way. Otherwise the user is passed to an auth instance obtained from that
     * user, and the task's completion goes to a TaskCompleteHandler in mode 2 with the context and
     * callback.
     */
    public static void refreshCurrentUser(Context context, UserRefreshCallback callback) {
        Intrinsics.t(context, "context");
        FirebaseUser user = FirebaseAuth.getInstance().f;
        if (user != null) {
            Task task = FirebaseAuth.getInstance(user.d1()).c(user);
            if (task != null) {
                task.addOnCompleteListener(new TaskCompleteHandler(2, context, callback));
            }
        }
    }

    public static void fetchSavedData(Context context, String type, SavedDataCallback callback) {
        Intrinsics.t(context, "context");
        Intrinsics.t(type, "type");
        com.facebook.appevents.i.c("com.ixvonix.lib.ki2", "fetchSavedData ".concat(type));
        // Login is checked before the upload count, so a logged-out caller gets exactly one
        // onError and no refresh starts.
        if (!GoogleSignInHelper.isLoggedIn(context)) {
            callback.onError(new RuntimeException("fetchSavedData not login"));
            return;
        }

        // Example: if uploadingCounts maps "art" to 2, fetchSavedData(ctx, "art", cb) reports
        // "uploading". With 0 or no entry, the user is refreshed and SavedDataFetchCallback
        // carries the type and callback through to the result.
        Integer uploading = (Integer) GoogleSignInHelper.uploadingCounts.get(type);
        if (uploading != null && uploading.intValue() > 0) {
            callback.onError(new RuntimeException("uploading"));
        } else {
            GoogleSignInHelper.refreshCurrentUser(context, new SavedDataFetchCallback(type, callback));
        }
    }

    /**
     * Must be given the result intent of the picker started by startSignIn. A present account id
     * is cached and written to preferences before the Firebase exchange, so getSignedInUserId
     * returns it even if that exchange later fails.
     */
    public static void handleSignInResult(FragmentActivity activity, Intent data, SignInResultListener listener) {
        Task<GoogleSignInAccount> accountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
        Intrinsics.s(accountTask, "getSignedInAccountFromIntent(data)");
        try {
            // A failed sign-in throws ApiException, which is caught below, logged and reported to
            // the listener as a failure.
            Object result = accountTask.getResult(ApiException.class);
            Intrinsics.q(result);
            GoogleSignInAccount account = (GoogleSignInAccount) result;
            com.facebook.appevents.i.c("com.ixvonix.lib.ki2", "firebaseAuthWithGoogle: " + account.getId());
            String id = account.getId();
            if (id != null) {
                GoogleSignInHelper.cachedUserId = id;
                AnalyticsLogger.putString(activity, "pref_firebase_sign_in_user_id", id);
            }

            String idToken = account.getIdToken();
            // The credential carries only the ID token; the access-token slot is null.
            GoogleAuthCredential credential = new GoogleAuthCredential(idToken, null);
            // Registering with the activity ties the listener to that activity's lifecycle.
            // TaskCompleteHandler mode 1 reports the outcome to the listener.
            FirebaseAuth.getInstance().a(credential).addOnCompleteListener(activity, new TaskCompleteHandler(1, activity, listener));
        } catch (ApiException e) {
            com.facebook.appevents.i.D("com.ixvonix.lib.ki2", "Google sign in failed", e);
            listener.onSignInResult(false);
        }
    }

    /**
     * Checks the cache first, then preferences, and returns null when neither holds an id. A value
     * read from preferences stays cached for the life of the process.
     */
    public static String getSignedInUserId() {
        if (GoogleSignInHelper.cachedUserId != null) {
            return GoogleSignInHelper.cachedUserId;
        }

        if (AnalyticsLogger.getPrefs().contains("pref_firebase_sign_in_user_id")) {
            GoogleSignInHelper.cachedUserId = AnalyticsLogger.getPrefs().getString("pref_firebase_sign_in_user_id", "");
        }

        return GoogleSignInHelper.cachedUserId;
    }

    /**
     * Returns null when no FirebaseUser is held; otherwise returns that user's name, which may
     * itself be null.
     */
    public static String getDisplayName(FragmentActivity activity) {
        FirebaseUser user = FirebaseAuth.getInstance().f;
        if (user == null) {
            return null;
        }

        return user.getDisplayName();
    }

    public static boolean isLoggedIn(Context context) {
        Intrinsics.t(context, "context");
        return FirebaseAuth.getInstance().f != null;
    }

    /**
     * Asks for an ID token for the app's default web client id plus the email scope;
     * handleSignInResult needs that token for the Firebase credential. A null client or intent
     * ends the call silently. A null requestCode starts the picker without a result, so no result
     * comes back for it.
     */
    public static void startSignIn(Fragment fragment, FragmentActivity activity, Integer requestCode) {
        Intent signInIntent;
        Intrinsics.t(fragment, "fragment");
        Intrinsics.t(activity, "activity");
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(activity.getString(StringResources.default_web_client_id)).requestEmail().build();
        Intrinsics.s(options, "Builder(GoogleSignInOpti\u2026il()\n            .build()");
        GoogleSignInClient client = GoogleSignIn.getClient(activity, options);
        if (client != null) {
            signInIntent = client.getSignInIntent();
        } else {
            signInIntent = null;
        }

        if (signInIntent == null) {
            return;
        }

        if (requestCode != null) {
            safedkStartActivityForResult(fragment, signInIntent, requestCode);
        } else {
            safedkStartActivity(fragment, signInIntent);
        }
    }

    /**
     * Only reports the current login state, synchronously. It starts no sign-in, and exactly one
     * of the two callbacks runs.
     */
    public static void silentSignIn(Context context, SilentSignInCallback callback) {
        Intrinsics.t(context, "context");
        if (GoogleSignInHelper.isLoggedIn(context)) {
            com.facebook.appevents.i.c("com.ixvonix.lib.ki2", "silentLogIn onLogIn");
            callback.onLogIn();
        } else {
            com.facebook.appevents.i.c("com.ixvonix.lib.ki2", "silentLogIn onLogInFailed");
            callback.onLogInFailed();
        }
    }

    // Reports the launch for ad-click detection before starting it
    public static void safedkStartActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        // A null intent is dropped before both detection and launch.
        if (intent == null) {
            return;
        }

        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivityForResult(intent, requestCode);
    }

    // Reports the launch for ad-click detection before starting it
    public static void safedkStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
