// Stand-in for the Play Install Referrer library's com.android.installreferrer.api.ReferrerDetails.
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;

    ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    /**
     * Always 0 in this stub; the library returns the server-side referrer click time in seconds.
     */
    public long getReferrerClickTimestampServerSeconds() {
        return 0L;
    }
}
