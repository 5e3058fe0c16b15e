package com.ixvonix.lib;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Receives the timer ticks of a PeriodicTextView (on the timer's thread) and updates the view's
 * text on the main thread.
 */
public final class TickerReceiver {
    public final PeriodicTextView owner;

    public TickerReceiver(PeriodicTextView owner) {
        this.owner = owner;
    }

    public final void tick() {
        // Start given by default (bit 2).
        CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), 0, new TextUpdateContinuation(owner, null), 2);
    }
}
