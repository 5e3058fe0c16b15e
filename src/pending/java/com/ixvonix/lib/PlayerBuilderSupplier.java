/*
 * Puts off a call on ExoPlayer.Builder with a fixed LoadControl until get runs; the integer given
 * at construction picks which of two static Builder methods is used.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.ExoPlayer;
import io.bidmachine.media3.exoplayer.LoadControl;

public final class PlayerBuilderSupplier implements Provider2 {
    public final int builderType;
    public final LoadControl loadControl;

    public PlayerBuilderSupplier(LoadControl loadControl, int i) {
        this.builderType = i;
        this.loadControl = loadControl;
    }

    @Override // com.ixvonix.lib.Provider2
    public final Object get() {
        int i = this.builderType;
        LoadControl loadControl = this.loadControl;
        // builderType 0 selects d; every other value, negatives included, falls through to o.
        switch (i) {
            case 0:
                return ExoPlayer.Builder.d(loadControl);
            default:
                return ExoPlayer.Builder.o(loadControl);
        }
    }
}
