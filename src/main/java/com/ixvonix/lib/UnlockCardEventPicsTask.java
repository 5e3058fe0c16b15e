package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs after a card event pictures purchase (1.99 or 0.19 sku): unlockCardEvent stores the
 * current card event as bought and unlocks its pictures, then ends the scope.
 */
public final class UnlockCardEventPicsTask implements SuspendAction {
    public final String sku;
    public final CoroutineScope scope;

    public UnlockCardEventPicsTask(String sku, CoroutineScope scope, Continuation completion) {
        this.sku = sku;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return CardEventUnlockCoroutineKt.unlockCardEvent(sku, scope, (Continuation) second);
    }
}
