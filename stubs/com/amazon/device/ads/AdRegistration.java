// Stand-in for Amazon Publisher Services' com.amazon.device.ads.AdRegistration (SDK setup): keeps
// the settings in memory.
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {
    private static AdRegistration instance;
    private static DTBAdNetworkInfo adNetworkInfo;
    private static String[] mraidVersions = new String[0];
    private static MRAIDPolicy mraidPolicy;
    private static boolean testMode;

    private final String appKey;

    private AdRegistration(String appKey) {
        this.appKey = appKey;
    }

    /**
     * The context goes unused in this stub.
     */
    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null) instance = new AdRegistration(appKey);
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static void setAdNetworkInfo(DTBAdNetworkInfo info) {
        adNetworkInfo = info;
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
        mraidVersions = versions.clone();
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
        mraidPolicy = policy;
    }

    /**
     * Always false in this stub, which has no way to turn test mode on.
     */
    public static boolean isTestMode() {
        return testMode;
    }
}
