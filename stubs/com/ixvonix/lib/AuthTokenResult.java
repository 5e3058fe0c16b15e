// Stand-in for Firebase Installations' InstallationTokenResult as the token request reads it (an SDK
// internal): the auth token.
package com.ixvonix.lib;

public class AuthTokenResult {
    public String token;
}
