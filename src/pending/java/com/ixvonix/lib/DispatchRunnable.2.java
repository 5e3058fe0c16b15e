/*
 * Runnable that hands one stored long to one of six targets, chosen by variant in run. The target
 * is held as Object and cast in each branch, so its runtime type must match the variant or run
 * throws ClassCastException.
 */
package com.ixvonix.lib;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource;

public final class DispatchRunnable implements Runnable {
  public final int variant;
  public final Object target;
  public final long position;

  public DispatchRunnable(Object target, long position, int variant) {
    this.variant = variant;
    this.target = target;
    this.position = position;
  }

  @Override
  public final void run() {
    int i = this.variant;
    long j = this.position;
    Object obj = this.target;
    switch (i) {
      case 0:
        RequestHolder requestHolder = (RequestHolder)((EventBatchBuilder)obj).holder;
        int marker = PlaybackStatics.value;
        // Variant 0 reaches the collector through two holders and sends one event built from a
        // fresh event time and j.
        Holder collector = (Holder)requestHolder.owner.collector;
        EventTimeInfo eventTime = collector.createEventTime();
        SessionTask sessionTask = new SessionTask(eventTime, j, 2);
        collector.sendEvent(eventTime, 1010, sessionTask);
        break;
      case 1:
        com.ironsource.hl.s((com.ironsource.hl)obj, j);
        break;
      case 2:
        ((com.maticoo.sdk.video.exo.audio.w)obj).a(j);
        break;
      case 3:
        MRAIDPresenter.g(((MRAIDPresenter)obj), j);
        break;
      case 4:
        AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher)obj, j);
        break;
      // Any variant other than 0 to 4, negatives included, takes this branch.
      default:
        PreloadMediaSource.d((PreloadMediaSource)obj, j);
    }
  }
}
