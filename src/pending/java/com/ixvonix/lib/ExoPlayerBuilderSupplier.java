/*
 * Supplies an object built from the stored context by one of six static ExoPlayer.Builder
 * factories, with index choosing which one: 0 through 4 map to k, s, a, m and j, and any other
 * value maps to v. Each get call builds a new object, and the context is held for as long as the
 * supplier exists.
 */
package com.ixvonix.lib;

import android.content.Context;

import io.bidmachine.media3.exoplayer.ExoPlayer;

public final class ExoPlayerBuilderSupplier implements InstanceSupplier {

    public final int index;
    public final Context context;

    public ExoPlayerBuilderSupplier(Context context, int i) {
        this.index = i;
        this.context = context;
    }

    @Override
    public final Object get() {
        int i = this.index;
        Context context = this.context;
        switch (i) {
            case 0: 
                return ExoPlayer.Builder.k(context);
            case 1: 
                return ExoPlayer.Builder.s(context);
            case 2: 
                return ExoPlayer.Builder.a(context);
            case 3: 
                return ExoPlayer.Builder.m(context);
            case 4: 
                return ExoPlayer.Builder.j(context);
            default: 
                return ExoPlayer.Builder.v(context);
        }
    }
}
