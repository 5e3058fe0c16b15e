// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseUser: the signed-in user of the
// stand-in sign-in service.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String displayName;

    FirebaseUser(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The app the user belongs to (the stand-in has one: its name). */
    public String d1() {
        return "[DEFAULT]";
    }

    /** The account's photo; the stand-in sign-in service keeps none. */
    public android.net.Uri getPhotoUrl() {
        return null;
    }

    /** The token response last given to this user (zzafm). */
    public com.google.android.gms.internal.firebase_auth_api.zzafm tokens;

    /** Gives the user its token response. */
    public void e1(com.google.android.gms.internal.firebase_auth_api.zzafm tokenResponse) {
        tokens = tokenResponse;
    }
}
