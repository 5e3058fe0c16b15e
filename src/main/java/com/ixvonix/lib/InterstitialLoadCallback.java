/*
 * Receives interstitial ad load results and acts in one of three ways, fixed by which constructor
 * was used. Mode 0 (cache constructor) attaches a paid-event listener and stores the loaded ad in
 * the cache's interstitialAds under its ad unit id. Mode 1 (wrapper and context) puts the ad into
 * the wrapper and reports it loaded, or hands failures to the wrapper. Mode 2 (activity and
 * wrapper) shows the ad as soon as it loads. Failures reach the optional listener in every mode;
 * loads reach it directly in modes 0 and 1 only.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
   /**
    * What extra and payload hold depends on mode: cache and ad unit id in mode 0, context and
    * wrapper in mode 1, wrapper and activity in mode 2. The casts below rely on this pairing.
    */
   public final Object extra;
   public final AdCallback listener;
   public final int mode;
   public final Object payload;

   public InterstitialLoadCallback(AdCallback listener, InterstitialAd2 adWrapper, Context context) {
      super();
      this.mode = 1;
      this.listener = listener;
      this.payload = adWrapper;
      this.extra = context;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError loadAdError) {
      // A null listener is tolerated in every branch. Only mode 0 also logs, and only when debug
      // mode is on, naming the ad unit id kept in payload.
      switch(this.mode) {
      case 0:
         super.onAdFailedToLoad(loadAdError);
         AdCallback callback = this.listener;
         if(callback != null) {
            callback.onAdFailed(loadAdError.getMessage());
         }

         if(GlobalConfig.DEBUG_MODE) {
            StringBuilder message = new StringBuilder();
            message.append("in ");
            message.append((String)this.payload);
            Log2.log(message.toString());
         }
         break;
      case 1:
         Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
         super.onAdFailedToLoad(loadAdError);
         callback = this.listener;
         if(callback != null) {
            callback.onAdFailed(loadAdError.getMessage());
         }

         ((InterstitialAd2)this.payload).handleLoadFailure((Context)this.extra, loadAdError.getMessage(), this.listener);
         break;
      default:
         Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
         super.onAdFailedToLoad(loadAdError);
         callback = this.listener;
         if(callback != null) {
            callback.onAdFailed(loadAdError.getMessage());
         }
      }

   }

   @Override
   public void onAdLoaded(InterstitialAd ad) {
      switch(this.mode) {
      case 0:
         super.onAdLoaded(ad);
         Object adUnitId = this.payload;
         // The paid-event listener gets the ad unit id, and the caller's listener is notified
         // before the ad goes into the cache.
         ad.setOnPaidEventListener(new SwitchCallback(2, (String)adUnitId, ad));
         AdCallback callback = this.listener;
         if(callback != null) {
            callback.onAdLoaded(ad);
         }

         ((AdCache)this.extra).interstitialAds.put((String)adUnitId, ad);
         break;
      case 1:
         Intrinsics.checkNotNullParameter(ad, "ad");
         super.onAdLoaded(ad);
         AdCallback loadCallback = this.listener;
         if(loadCallback != null) {
            loadCallback.onAdLoaded(ad);
         }

         InterstitialAd2 adWrapper = (InterstitialAd2)this.payload;
         // The ad reference is stored in the wrapper before reportLoaded runs, so whatever
         // reportLoaded does can already reach the ad.
         adWrapper.interstitialAd = ad;
         adWrapper.reportLoaded(0.0D);
         break;
      default:
         Intrinsics.checkNotNullParameter(ad, "ad");
         super.onAdLoaded(ad);
         AdCallback showCallback = this.listener;
         Activity activity = (Activity)this.payload;
         InterstitialAd2 owner = (InterstitialAd2)this.extra;
         // Both callbacks are set before show is called. In this mode the caller's listener never
         // gets onAdLoaded; it goes to the full-screen callback instead.
         ad.setFullScreenContentCallback(new AdFullScreenCallback(showCallback, activity, owner, 0));
         ad.setOnPaidEventListener(new SwitchCallback(3, owner, ad));
         ad.show(activity);
      }

   }

   public InterstitialLoadCallback(Activity activity, AdCallback listener, InterstitialAd2 adWrapper) {
      super();
      this.mode = 2;
      this.payload = activity;
      this.listener = listener;
      this.extra = adWrapper;
   }

   public InterstitialLoadCallback(AdCache cache, String adUnitId, CallbackWrapper listener) {
      super();
      this.mode = 0;
      this.extra = cache;
      this.payload = adUnitId;
      this.listener = listener;
   }
}
