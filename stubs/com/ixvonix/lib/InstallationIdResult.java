// Stand-in for Firebase Sessions' InstallationId (an SDK internal): the installation id and its auth
// token, each empty when it could not be fetched.
package com.ixvonix.lib;

public final class InstallationIdResult {
    public final String fid;
    public final String authToken;

    public InstallationIdResult(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }
}
