/*
 * Handles an auth result by checking that the token data and the user are both present, giving the
 * token to the user, then passing the user and token to a static FirebaseAuth routine with the
 * flags true and false.
 */
package com.ixvonix.lib;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class FirebaseAuthCallback2 implements FirebaseAuthCallback {
    public final FirebaseAuth auth;

    public FirebaseAuthCallback2(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }

    @Override
    public final void onAuthResult(zzafm tokenData, FirebaseUser firebaseUser) {
        FirebaseAuth firebaseAuth = this.auth;
        // Both checks run before the user is touched, so a missing token or user stops the call
        // without changing the user.
        Preconditions.checkNotNull(tokenData);
        Preconditions.checkNotNull(firebaseUser);
        firebaseUser.e1(tokenData);
        // getClass() throws if the held FirebaseAuth is null, which happens before the static call
        // receives it.
        firebaseAuth.getClass();
        FirebaseAuth.e(firebaseAuth, firebaseUser, tokenData, true, false);
    }
}
