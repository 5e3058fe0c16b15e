// Stand-in for Play services' GoogleSignInClient: gives the intent of the stand-in sign-in screen.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    /** An intent for the sign-in screen; its result carries the account as GoogleSignIn extras. */
    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN).setPackage(context.getPackageName());
    }

    /** Signs the account out; the stand-in keeps no account, so this is done at once. */
    public com.google.android.gms.tasks.Task<Void> signOut() {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
