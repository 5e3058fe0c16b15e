// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdListener (the SDK is absent; no member is called).
package com.applovin.mediation.nativeAds;

public interface MaxNativeAdListener {
}
