/*
 * Flow collector that stores each emitted value in the ValueRef and then throws
 * AbortFlowException2, so collection ends after one value.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultCollector implements FlowCollector {
    public final ValueRef target;

    public ResultCollector(ValueRef target) {
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation2) {
        this.target.value = value;
        throw new AbortFlowException2(this);
    }
}
