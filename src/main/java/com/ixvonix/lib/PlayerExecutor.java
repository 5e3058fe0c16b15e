/*
 * An executor that routes each runnable by kind. Kind 0 hands it to a static SimpleBasePlayer
 * method together with the target player. Any other kind posts it through the target as a
 * HandlerWrapper. The target's type must match the kind, or the cast fails.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class PlayerExecutor implements Executor {
    public final int kind;
    public final Object target;

    public PlayerExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                SimpleBasePlayer.w((SimpleBasePlayer) this.target, runnable);
                return;
            default:
                ((HandlerWrapper) this.target).post(runnable);
                return;
        }
    }
}
