package com.ixvonix.lib;

import kotlin.Unit;

/**
 * Ignores every value and returns Unit at once without suspending.
 */
public final class EmptyEmitter implements FlowCollector2 {
    public static final EmptyEmitter INSTANCE = new EmptyEmitter();

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        return Unit.INSTANCE;
    }
}
