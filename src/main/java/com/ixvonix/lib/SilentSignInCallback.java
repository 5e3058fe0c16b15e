package com.ixvonix.lib;

/**
 * Answer of GoogleSignInHelper.silentSignIn: whether an account is signed in.
 */
public interface SilentSignInCallback {
    void onLogIn();

    void onLogInFailed();
}
