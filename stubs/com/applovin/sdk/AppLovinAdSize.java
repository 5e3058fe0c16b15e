// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinAdSize (the SDK is absent; no member is called).
package com.applovin.sdk;

public class AppLovinAdSize {
}
