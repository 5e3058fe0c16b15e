// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinSdkConfiguration (handed to init listeners).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
