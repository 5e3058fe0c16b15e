// Stand-in for AppLovin's internal class com.applovin.impl.l2 (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl;

public class l2 {
    public static void G(com.applovin.sdk.AppLovinAdDisplayListener listener, com.applovin.sdk.AppLovinAd ad) {
    }

    public static void J(com.applovin.sdk.AppLovinAdDisplayListener listener, com.applovin.sdk.AppLovinAd ad) {
    }

    public static void L(boolean flag, com.applovin.mediation.MaxAdRevenueListener listener, com.applovin.mediation.MaxAd ad) {
    }

    public static void O(boolean flag, com.applovin.mediation.MaxAdRequestListener listener, String adUnitId) {
    }

    public static void j(boolean flag, com.applovin.mediation.nativeAds.MaxNativeAdListener listener, com.applovin.mediation.MaxAd ad) {
    }

    public static void x(boolean flag, com.applovin.mediation.nativeAds.MaxNativeAdListener listener, com.applovin.mediation.MaxAd ad) {
    }

    public static void u(boolean flag, com.applovin.mediation.MaxAdListener listener, com.applovin.mediation.MaxAd ad) {
    }

    public static void l(boolean flag, com.applovin.mediation.MaxAdListener listener, com.applovin.mediation.MaxAd ad) {
    }

    public static void N(boolean flag, com.applovin.mediation.MaxAdListener listener, com.applovin.mediation.MaxAd ad) {
    }

    public static void k(boolean flag, com.applovin.mediation.MaxAdListener listener, com.applovin.mediation.MaxAd ad) {
    }

    public static void K(boolean flag, com.applovin.mediation.MaxAdListener listener, com.applovin.mediation.MaxAd ad) {
    }

    public static void n(boolean flag, com.applovin.mediation.MaxAdListener listener, com.applovin.mediation.MaxAd ad) {
    }
}
