// Stand-in for the RenlaRix ad SDK's com.renlarix.sdk.RenlaRixOmniAd: e is the ad's reaction to a
// message string from its callback; there is no ad here, so it does nothing.
package com.renlarix.sdk;

public class RenlaRixOmniAd {
    public static void e(RenlaRixOmniAd ad, String message) {
    }

    // a and c: the ad's two queued actions that RenlaRixRunnable posts; no ad here, so they do nothing.
    public static void a(RenlaRixOmniAd ad) {
    }

    public static void c(RenlaRixOmniAd ad) {
    }

    /** A message built from the ad and the string it is given (a log text); there is no ad here, so it is the string. */
    public static String f(RenlaRixOmniAd ad, String message) {
        return message;
    }
}
