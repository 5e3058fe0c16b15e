/*
 * A callback with one method that is handed a zzafm value and a FirebaseUser together.
 */
package com.ixvonix.lib;

import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.firebase.auth.FirebaseUser;

public interface FirebaseAuthCallback {
    void onAuthResult(zzafm tokenResponse, FirebaseUser user);
}
