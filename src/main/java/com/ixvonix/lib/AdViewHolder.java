/*
 * Builds one AppLovin ad view from an SDK instance, an ad size and a context, and keeps it in a
 * final field, so each holder owns exactly one view.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public final class AdViewHolder {

  public final AppLovinAdView adView;

  public AdViewHolder(AppLovinSdk appLovinSdk, AppLovinAdSize appLovinAdSize, Context context) {
    this.adView = new AppLovinAdView(appLovinSdk, appLovinAdSize, context);
  }

}
