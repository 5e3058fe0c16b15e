package com.ixvonix.lib;

/**
 * Outcome of GoogleSignInHelper.handleSignInResult: the Google account's sign-in to Firebase.
 */
public interface SignInResultListener {
    void onSignInResult(boolean success);
}
