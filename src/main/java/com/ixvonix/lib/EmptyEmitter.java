/*
 * Flow collector that ignores each emitted value and returns Unit at once without suspending,
 * shared through INSTANCE.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class EmptyEmitter implements FlowCollector {
    public static final EmptyEmitter INSTANCE = new EmptyEmitter();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
