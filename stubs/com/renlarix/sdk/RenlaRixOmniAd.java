// Stand-in for the RenlaRix ad SDK's com.renlarix.sdk.RenlaRixOmniAd: e is the ad's reaction to a
// message string from its callback; there is no ad here, so it does nothing.
package com.renlarix.sdk;

public class RenlaRixOmniAd {
    public static void e(RenlaRixOmniAd ad, String message) {
    }

    /** A message built from the ad and the string it is given (a log text); there is no ad here, so it is the string. */
    public static String f(RenlaRixOmniAd ad, String message) {
        return message;
    }
}
