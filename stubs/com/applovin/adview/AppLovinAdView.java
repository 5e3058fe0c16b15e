// Stand-in for the AppLovin SDK's com.applovin.adview.AppLovinAdView (the SDK is absent): only the constructor the
// project calls; it shows no ad.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView {
    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize adSize, Context context) {
    }
}
