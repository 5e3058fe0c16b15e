/*
 * Defers one of four static SimpleBasePlayer computations, chosen by kind, until get is called;
 * each is applied to the captured state and playWhenReady flag.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.SimpleBasePlayer;

public final class PlayerStateSupplier implements Provider2 {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final boolean playWhenReady;

    public PlayerStateSupplier(SimpleBasePlayer.State state, boolean playWhenReady, int kind) {
        this.kind = kind;
        this.state = state;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        boolean playWhenReady = this.playWhenReady;
        SimpleBasePlayer.State currentState = this.state;
        // Kind 0 calls C, 1 calls e0, 2 calls f0, and any other value, negatives included, calls
        // Z. Nothing is cached, so each get recomputes its result.
        switch (kind) {
            case 0:
                return SimpleBasePlayer.C(currentState, playWhenReady);
            case 1:
                return SimpleBasePlayer.e0(currentState, playWhenReady);
            case 2:
                return SimpleBasePlayer.f0(currentState, playWhenReady);
            default:
                return SimpleBasePlayer.Z(currentState, playWhenReady);
        }
    }
}
