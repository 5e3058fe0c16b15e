// Stand-in for Play services' GoogleSignInAccount: the account the stand-in sign-in screen returned.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;

    GoogleSignInAccount(String id, String email, String displayName) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The stand-in's id token names the account: "&lt;id&gt;|&lt;display name&gt;". */
    public String getIdToken() {
        return id + "|" + (displayName == null ? "" : displayName);
    }
}
