/*
 * Supplier that hands the stored RenderersFactory to one of four ExoPlayer.Builder static methods,
 * chosen by rendererType, and returns whatever that method returns.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.ExoPlayer;
import io.bidmachine.media3.exoplayer.RenderersFactory;

public final class ExoPlayerBuilderSupplier2 implements Provider2 {
    public final int rendererType;
    public final RenderersFactory renderersFactory;

    @Override
    public final Object get() {
        int i = this.rendererType;
        RenderersFactory renderersFactory = this.renderersFactory;
        // 0, 1 and 2 select e, u and l in turn; every other value, including negatives, falls
        // through to h.
        switch (i) {
            case 0:
                return ExoPlayer.Builder.e(renderersFactory);
            case 1:
                return ExoPlayer.Builder.u(renderersFactory);
            case 2:
                return ExoPlayer.Builder.l(renderersFactory);
            default:
                return ExoPlayer.Builder.h(renderersFactory);
        }
    }

    public ExoPlayerBuilderSupplier2(RenderersFactory renderersFactory, int i) {
        this.rendererType = i;
        this.renderersFactory = renderersFactory;
    }
}
