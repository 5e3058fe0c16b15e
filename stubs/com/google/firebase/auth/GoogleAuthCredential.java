// Stand-in for Firebase Auth's com.google.firebase.auth.GoogleAuthCredential: a Google id token
// handed to the stand-in sign-in service.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    final String idToken;
    final String displayName;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.displayName = com.google.android.gms.auth.api.signin.GoogleSignIn.displayNameFor(idToken);
    }
}
