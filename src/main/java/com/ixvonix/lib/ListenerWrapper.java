package com.ixvonix.lib;

import com.google.android.exoplayer2.util.FlagSet;

/**
 * A listener of a listener set with the event flags it was told of since its last
 * iteration-finished call; a released listener hears nothing more.
 */
public final class ListenerWrapper {
    public final Object listener;
    public FlagSet.Builder flags = new FlagSet.Builder();
    public boolean released;
    /** Events reached it since the last iteration-finished call. */
    public boolean pending;

    public ListenerWrapper(Object listener) {
        this.listener = listener;
    }
}
