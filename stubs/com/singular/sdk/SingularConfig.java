// Stand-in for the Singular SDK's com.singular.sdk.SingularConfig.
package com.singular.sdk;

import android.content.Intent;

/**
 * Each setter stores its value and returns this; the stub's Singular.init reads only linkIntent
 * and linkHandler.
 */
public class SingularConfig {
    final String apiKey;
    final String secret;
    String facebookAppId;
    Intent linkIntent;
    SingularLinkHandler linkHandler;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    boolean loggingEnabled;
    int logLevel;

    public SingularConfig withLoggingEnabled() {
        this.loggingEnabled = true;
        return this;
    }

    public SingularConfig withLogLevel(int level) {
        this.logLevel = level;
        return this;
    }

    public SingularConfig withFacebookAppId(String facebookAppId) {
        this.facebookAppId = facebookAppId;
        return this;
    }

    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler) {
        this.linkIntent = intent;
        this.linkHandler = handler;
        return this;
    }
}
