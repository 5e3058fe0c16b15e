// Stand-in for Firebase Auth's com.google.firebase.auth.AuthResult.
package com.google.firebase.auth;

/**
 * Unlike Firebase's AuthResult interface, this class gives only the signed-in user.
 */
public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
