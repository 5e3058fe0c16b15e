/*
 * Runnable that sends an event carrying the stored DecoderStats through the player's analytics
 * Holder. Mode 0 sends event 1020 with CountersEventTask kind 1 at the current period's event
 * time; any other mode sends event 1015 with kind 0 at the reading event time.
 */
package com.ixvonix.lib;

public final class CallbackRunnable implements Runnable {
  public final int mode;
  public final RendererEventDispatcher owner;
  public final DecoderStats callback;

  public CallbackRunnable(RendererEventDispatcher pv, DecoderStats task, int mode) {
    this.mode = mode;
    this.owner = pv;
    this.callback = task;
  }

  @Override
  public final void run() {
    switch (mode) {
    case 0: {
      RendererEventDispatcher ph = owner;
      DecoderStats ad = callback;
      // getClass() throws NullPointerException on a null owner before any work is done.
      ph.getClass();
      // The empty block only takes and releases the lock on the stats, which under the Java memory
      // model makes writes made under that lock visible here.
      synchronized (ad) {}
      RendererEventListener py = ph.listener;
      int target = Util2.sdkVersion;
      // The listener must be a PlayerComponentListener and its analytics a Holder, or the casts
      // throw ClassCastException.
      Holder holder = (Holder) ((PlayerComponentListener) py).player.analytics;
      Session session = holder.eventTimeFor(holder.periodTracker.currentPeriod);
      holder.sendEvent(session, 1020, new CountersEventTask(1, session, ad));
      return;
    }
    default: {
      RendererEventDispatcher ph = owner;
      ph.getClass();
      int target = Util2.sdkVersion;
      PlayerCore player = ((PlayerComponentListener) ph.listener).player;
      player.getClass();
      Holder holder = (Holder) player.analytics;
      Session session = holder.readingEventTime();
      holder.sendEvent(session, 1015, new CountersEventTask(0, session, this.callback));
      return;
    }
    }
  }
}
