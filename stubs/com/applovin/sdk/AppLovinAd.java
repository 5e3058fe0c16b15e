// Stand-in for AppLovin's com.applovin.sdk.AppLovinAd (in no served library): the ad type the project's runnable hands on.
// The ad SDK is absent, so the stand-in has no members.
package com.applovin.sdk;

public interface AppLovinAd {
}
