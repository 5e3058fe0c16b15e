package com.ixvonix.lib;

/**
 * Ignores every value and returns Unit at once without suspending.
 */
public final class EmptyEmitter implements FlowCollector2 {
    public static final EmptyEmitter INSTANCE = new EmptyEmitter();

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }
}
