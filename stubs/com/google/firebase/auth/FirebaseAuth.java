// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseAuth: the sign-in service on this
// machine. One instance for the one app; signing in with a credential makes its user at once, and
// signOut forgets it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The signed-in user, null when nobody is signed in. */
    public volatile FirebaseUser f;

    /** Registered auth-state listeners (none in this stand-in). */
    public final java.util.List<Object> b = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Registered id-token listeners (none in this stand-in). */
    public final java.util.List<Object> c = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Every app (or app name) gives the one instance. */
    public static FirebaseAuth getInstance(Object app) {
        return INSTANCE;
    }

    /** signInWithCredential: a credential without an id token is refused. */
    public Task<AuthResult> a(AuthCredential credential) {
        String token = credential instanceof GoogleAuthCredential ? ((GoogleAuthCredential) credential).idToken : null;
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("credential has no id token"));
        }
        int bar = token.indexOf('|');
        FirebaseUser user = new FirebaseUser(bar < 0 ? token : token.substring(0, bar), ((GoogleAuthCredential) credential).displayName);
        f = user;
        return Tasks.forResult(new AuthResult(user));
    }

    /** reload(user): the stand-in's user data is always current. */
    public Task<Void> c(FirebaseUser user) {
        return Tasks.forResult(null);
    }

    public void signOut() {
        f = null;
    }

    /** The backend API client (e) and the tenant id (i); no backend here. */
    public com.ixvonix.lib.RecaptchaApi e = new com.ixvonix.lib.RecaptchaApi();
    public String i;

    /** Makes the user, with its token response, the signed-in user of the instance. */
    public static void e(FirebaseAuth auth, FirebaseUser user, com.google.android.gms.internal.firebase_auth_api.zzafm tokenResponse, boolean saveUser, boolean keepListeners) {
        auth.f = user;
    }
}
