/*
 * A Firebase Auth callback whose mode picks between two variants. On success, both modes pass the
 * user and the auth data to FirebaseAuth.e with both flags true. Mode 0 first requires both to be
 * non-null and calls e1 on the user with the data. On error, both modes call b on the auth
 * instance for a fixed set of status codes, and mode 0 accepts one more code than the other mode.
 */
package com.ixvonix.lib;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class FirebaseAuthHandler implements AuthStatusCallback, FirebaseAuthCallback {
    public final int mode;
    public final FirebaseAuth auth;

    public FirebaseAuthHandler(FirebaseAuth firebaseAuth, int mode) {
        this.mode = mode;
        this.auth = firebaseAuth;
    }

    @Override
    public final void onAuthResult(zzafm authData, FirebaseUser firebaseUser) {
        switch (this.mode) {
            case 0:
                // These checks throw on null, so e1 and e are never reached with missing data in
                // this mode.
                Preconditions.checkNotNull(authData);
                Preconditions.checkNotNull(firebaseUser);
                firebaseUser.e1(authData);
                FirebaseAuth firebaseAuth = this.auth;
                firebaseAuth.getClass();
                FirebaseAuth.e(firebaseAuth, firebaseUser, authData, true, true);
                return;
            default:
                FirebaseAuth firebaseAuth2 = this.auth;
                firebaseAuth2.getClass();
                FirebaseAuth.e(firebaseAuth2, firebaseUser, authData, true, true);
                return;
        }
    }

    @Override
    public final void onStatusError(Status status) {
        switch (this.mode) {
            case 0:
                // Mode 0 reacts to 17011, 17021, 17005 and 17091. Any other status is ignored.
                if (status.getStatusCode() == 17011 || status.getStatusCode() == 17021 || status.getStatusCode() == 17005 || status.getStatusCode() == 17091) {
                    this.auth.b();
                    return;
                }
                return;
            default:
                int statusCode = status.getStatusCode();
                // This mode leaves out 17091, so that status is ignored here.
                if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005) {
                    this.auth.b();
                    return;
                }
                return;
        }
    }
}
