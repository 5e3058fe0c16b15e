/*
 * Passes a DiRegistry to one of two static DiMacros methods chosen by mode: mode 0 calls o, and
 * any other value calls c.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class DiRegistryConsumer implements Consumer {
    public final int mode;

    public DiRegistryConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is cast to DiRegistry in both branches, so any other type throws
        // ClassCastException when accept runs.
        switch (this.mode) {
            case 0:
                DiMacros.o((DiRegistry) obj);
                return;
            default:
                DiMacros.c((DiRegistry) obj);
                return;
        }
    }
}
