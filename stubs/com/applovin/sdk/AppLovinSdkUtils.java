// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinSdkUtils.
package com.applovin.sdk;

import android.content.Context;
import android.content.res.Configuration;

public final class AppLovinSdkUtils {
    /** A tablet is a device whose smallest width is at least 600dp, as in the SDK. */
    public static boolean isTablet(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }
}
