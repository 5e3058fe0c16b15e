// Stand-in for AppLovin's com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl (internal, in no served
// library): the static steps the project's functions call. No native ad exists here, so each gives null.
package com.applovin.impl.sdk.nativeAd;

import androidx.arch.core.util.Function;

import com.applovin.impl.v4;

import org.json.JSONArray;

public class AppLovinNativeAdImpl {
    public static Object a(AppLovinNativeAdImpl ad, JSONArray array) {
        return null;
    }

    public static Object c(AppLovinNativeAdImpl ad, v4 value) {
        return null;
    }

    public static Object v(Function function, v4 value) {
        return null;
    }
}
