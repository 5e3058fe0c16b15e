// Stand-in for AppLovin's com.applovin.sdk.AppLovinAdDisplayListener (in no served library): the listener type the project's runnable hands on.
// The ad SDK is absent, so the stand-in has no members.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
}
