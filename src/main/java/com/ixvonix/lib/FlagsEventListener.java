package com.ixvonix.lib;

import com.google.android.exoplayer2.util.FlagSet;

/**
 * Told about each listener once a round of events has been sent, with the flags of the events.
 */
public interface FlagsEventListener {
    void c(Object listener, FlagSet flags);
}
