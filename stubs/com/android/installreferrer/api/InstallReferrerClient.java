// Stand-in for the Play Install Referrer library's com.android.installreferrer.api.InstallReferrerClient:
// connects at once and answers the referrer that Play gives an organic install.
package com.android.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
    }

    public static final class Builder {
        private Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    private boolean connected;

    /**
     * The context is ignored.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        // The listener is called synchronously with OK. The library binds to the Play service and
        // answers asynchronously, possibly with an error code.
        connected = true;
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
    }

    public boolean isReady() {
        return connected;
    }

    public ReferrerDetails getInstallReferrer() {
        if (!connected) throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        return new ReferrerDetails("utm_source=google-play&utm_medium=organic");
    }

    public void endConnection() {
        connected = false;
    }
}
