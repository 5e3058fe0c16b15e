/*
 * Adapts a one-argument function to a lifecycle Observer, so the function can be observed and
 * later found again by equality. a passes each value to the function. equals and hashCode depend
 * only on the wrapped function, so two wrappers around the same function are equal and hash alike
 * whatever their kind.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

public final class ObserverFunctionWrapper implements Observer, FunctionDelegate {
    public final int kind;
    public final UnaryFunction function;

    public ObserverFunctionWrapper(int i, DispatchingLambda dispatchingLambda) {
        this.kind = i;
        if (i != 1) {
            this.function = dispatchingLambda;
        } else {
            this.function = dispatchingLambda;
        }
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Any object that is both an Observer and a FunctionDelegate matches when its
                // delegate equals this function, even if it belongs to another class.
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegate)) {
                    return Intrinsics.areEqual(this.function, ((FunctionDelegate) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegate)) {
                    return Intrinsics.areEqual(this.function, ((FunctionDelegate) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final LegacyMarker getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashing the function alone keeps hashCode consistent with equals.
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
