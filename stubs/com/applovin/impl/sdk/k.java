// Stand-in for AppLovin's internal class com.applovin.impl.sdk.k (obfuscated name, in no served library): only the
// type, which ClickActionHandler kind 0 hands on to com.applovin.impl.u1, and the two init steps AppLovinInitRunnable runs.
package com.applovin.impl.sdk;

public class k {
    public static void l(k sdk, com.applovin.sdk.AppLovinSdk.SdkInitializationListener listener) {
    }

    public static void k(k sdk, com.applovin.sdk.AppLovinSdk.SdkInitializationListener listener) {
    }
}
