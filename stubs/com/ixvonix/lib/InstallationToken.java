// Stand-in for Firebase Installations' InstallationTokenResult (Firebase is not served): an auth token.
package com.ixvonix.lib;

public final class InstallationToken {
    public final String token;

    public InstallationToken(String token) {
        this.token = token;
    }
}
