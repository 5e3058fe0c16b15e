// Stand-in for InMobi's com.inmobi.sdk.InMobiSdk: the member the project's runnable calls.
package com.inmobi.sdk;

public final class InMobiSdk {
    /** The posted report of the SDK start; with no SDK there is nothing to report. */
    public static void c(SdkInitializationListener listener, String error) {
    }
}
