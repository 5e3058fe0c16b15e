package com.ixvonix.lib;

/**
 * The signed-in user's token that requests to the content host carry as a Bearer header; null until
 * it is read from "pref_firebase_sign_in_user_token" (SignatureInterceptor).
 */
public final class AuthTokenStore {
    public static String token;

    private AuthTokenStore() {
    }
}
