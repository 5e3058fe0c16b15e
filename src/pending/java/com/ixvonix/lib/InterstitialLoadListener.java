/*
 * Load callback for an interstitial ad that serves two target kinds: type 0 means the target is a
 * ScarInterstitialAdapter, and any other value means a ScarInterstitialHolder. On failure it
 * forwards the error code and text to the target's handler. On success it notifies the handler,
 * attaches the target's full-screen callback and stores the ad in the target's state holder. It
 * then tells the event sink if one is set.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final int type;
    /**
     * Must be of the class that type selects; a mismatch makes the casts below throw
     * ClassCastException.
     */
    public final Object target;

   public InterstitialLoadListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
    public final void onAdFailedToLoad(LoadAdError error) {
      switch(this.type) {
         case 0:
            super.onAdFailedToLoad(error);
            ((ScarInterstitialAdapter)this.target).adHandler.onAdFailedToLoad(error.getCode(), error.toString());
            break;
         default:
            super.onAdFailedToLoad(error);
            ((ScarInterstitialHolder)this.target).handler.onAdFailedToLoad(error.getCode(), error.toString());
      }
   }

   @Override
    public final void onAdLoaded(InterstitialAd ad) {
      switch(this.type) {
         case 0:
            super.onAdLoaded(ad);
            ScarInterstitialAdapter adapter = (ScarInterstitialAdapter)this.target;
            adapter.adHandler.onAdLoaded();
            ad.setFullScreenContentCallback(adapter.showListener);
            AdStateHolder adapterState = adapter.loader;
            // Both kinds store the ad the same way, so the kind does not change the outcome here.
            switch(adapterState.kind) {
               case 0:
                  adapterState.ad = ad;
                  break;
               default:
                  adapterState.ad = ad;
            }

            AdLoadObserver sink = adapter.eventSink;
            // The sink is optional; when it is set it must be an AdEventSink for the cast to
            // succeed.
            if (sink != null) {
               ((AdEventSink)sink).notifyLoaded();
            }
            break;
         default:
            super.onAdLoaded(ad);
            ScarInterstitialHolder holder = (ScarInterstitialHolder)this.target;
            holder.handler.onAdLoaded();
            ad.setFullScreenContentCallback(holder.retryTask);
            AdStateHolder holderState = holder.callback;
            switch(holderState.kind) {
               case 0:
                  holderState.ad = ad;
                  break;
               default:
                  holderState.ad = ad;
            }

            AdLoadObserver holderSink = holder.eventSink;
            if (holderSink != null) {
               ((AdEventSink)holderSink).notifyLoaded();
            }
      }
   }
}
