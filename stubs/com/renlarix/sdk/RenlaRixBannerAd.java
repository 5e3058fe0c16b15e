// Stand-in for the RenlaRix ad SDK's com.renlarix.sdk.RenlaRixBannerAd: c is a posted action of the ad
// (its load or show on the main thread); there is no ad here, so it does nothing.
package com.renlarix.sdk;

public class RenlaRixBannerAd {
    public static void c(RenlaRixBannerAd ad) {
    }

    /** The ad's reaction to a message string from its callback; there is no ad here. */
    public static void a(RenlaRixBannerAd ad, String message) {
    }

    /** A message built from the ad and the string it is given (a log text); there is no ad here, so it is the string. */
    public static String f(RenlaRixBannerAd ad, String message) {
        return message;
    }
}
