// Stand-in for Firebase's FirebaseApp (com.google.firebase.FirebaseApp, renamed in the app's
// package): d() is the default app. Firebase is not set up here; the app only names itself.
package com.ixvonix.lib;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public static FirebaseApp d() {
        return DEFAULT;
    }
}
