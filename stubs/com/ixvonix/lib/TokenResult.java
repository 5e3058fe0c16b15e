// Stand-in for Firebase Installations' InstallationTokenResult (an internal value of the SDK): an
// auth token with its expiry and creation times in seconds.
package com.ixvonix.lib;

public class TokenResult {
    public final String token;
    public final Long tokenExpirationTimestamp;
    public final Long tokenCreationTimestamp;

    public TokenResult(String token, Long tokenExpirationTimestamp, Long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }
}
