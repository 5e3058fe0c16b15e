package com.ixvonix.lib;

import java.util.TimerTask;

/** The timer task of a PeriodicTextView: each run is one tick, handed to the view's receiver. */
public final class TimerTaskImpl extends TimerTask {
    public final TickerReceiver receiver;

    public TimerTaskImpl(TickerReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        receiver.tick();
    }
}
