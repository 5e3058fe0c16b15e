/*
 * Relays banner ad events from the ad view to a mediation banner listener, passing the adapter as
 * the source each time. Each AdListener callback maps one-to-one to the listener method of the
 * same name.
 */
package com.ixvonix.lib;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class AdViewListenerBridge extends AdListener
    implements AppEventListener, zza {
  /**
   * Reported as the source of every forwarded event.
   */
  public final AbstractAdViewAdapter adapter;
  public final MediationBannerListener bannerListener;

  public AdViewListenerBridge(
      AbstractAdViewAdapter adapter, MediationBannerListener bannerListener) {

    this.adapter = adapter;
    this.bannerListener = bannerListener;
  }

  @Override
  public final void onAdClicked() {

    MediationBannerListener bannerListener = this.bannerListener;

    bannerListener.onAdClicked(this.adapter);
  }

  @Override
  public final void onAdClosed() {

    MediationBannerListener bannerListener = this.bannerListener;

    bannerListener.onAdClosed(this.adapter);
  }

  /**
   * The error object reaches the listener exactly as received.
   */
  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {

    MediationBannerListener bannerListener = this.bannerListener;

    bannerListener.onAdFailedToLoad(this.adapter, loadAdError);
  }

  @Override
  public final void onAdLoaded() {

    MediationBannerListener bannerListener = this.bannerListener;

    bannerListener.onAdLoaded(this.adapter);
  }

  @Override
  public final void onAdOpened() {

    MediationBannerListener onAdOpened = this.bannerListener;

    onAdOpened.onAdOpened(this.adapter);
  }

  /**
   * App events pass their name and info on to the listener's zzb, together with the adapter.
   */
  @Override
  public final void onAppEvent(String name, String info) {

    this.bannerListener.zzb(this.adapter, name, info);
  }
}
