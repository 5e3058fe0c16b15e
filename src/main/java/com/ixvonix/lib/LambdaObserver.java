/*
 * Adapts a UnaryFunction into a lifecycle Observer: onChanged forwards each value to the function.
 * getFunctionDelegate exposes that function, so equality and hashing are based on the wrapped
 * function rather than on the wrapper object. equals compares this function with the other
 * observer's delegate through Intrinsics.areEqual, and hashCode comes from the function's own
 * hashCode. Each method returns the same result for any type value.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

/**
 * Implementing FunctionDelegateHolder lets another observer's equals reach the wrapped function
 * through getFunctionDelegate.
 */
public final class LambdaObserver implements Observer, FunctionDelegateHolder {
    /**
     * Switch key for the methods below; every case in each of them evaluates the same expression.
     */
    public final int type;
    /**
     * The wrapped function; it also serves as this observer's identity for equals and hashCode.
     */
    public final UnaryFunction function;

    /**
     * Both constructor branches assign the same field, so any int is accepted, 14 included.
     */
    public LambdaObserver(int i, UnaryFunction function) {
        this.type = i;
        switch (i) {
            case 14:
                this.function = function;
                return;
            default:
                this.function = function;
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Forwards the value unchanged, null included, and drops whatever the function returns.
        UnaryFunction function = this.function;
        function.invoke(obj);
    }

    @Override
    public final LegacyMarker getFunctionDelegate() {
        // Returns the wrapped function for every type value; equals on another observer calls this
        // to compare functions.
        switch (this.type) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            case 6:
                return this.function;
            case 7:
                return this.function;
            case 8:
                return this.function;
            case 9:
                return this.function;
            case 10:
                return this.function;
            case 11:
                return this.function;
            case 12:
                return this.function;
            case 13:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the function's hashCode so observers matched by function also hash alike.
        // Example: two observers built around the same f both return f.hashCode().
        switch (this.type) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            case 12:
                return this.function.hashCode();
            case 13:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    // Equal to any observer wrapping the same function.
    @Override
    public final boolean equals(Object obj) {
        // A null argument, or one that is not both an Observer and a FunctionDelegateHolder,
        // yields false (z). Otherwise this function is compared with the other's delegate.
        // Example: new LambdaObserver(0, f).equals(new LambdaObserver(5, f)) compares f with f,
        // since type plays no part.
        UnaryFunction function = this.function;
        boolean z = false;
        switch (this.type) {
            case 0:
                return obj instanceof Observer && obj instanceof FunctionDelegateHolder ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) obj).getFunctionDelegate()) : z;
            case 1:
                return obj instanceof Observer && obj instanceof FunctionDelegateHolder ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) obj).getFunctionDelegate()) : z;
            case 2:
                return obj instanceof Observer && obj instanceof FunctionDelegateHolder ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) obj).getFunctionDelegate()) : z;
            case 3:
                return obj instanceof Observer && obj instanceof FunctionDelegateHolder ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) obj).getFunctionDelegate()) : z;
            case 4:
                return obj instanceof Observer && obj instanceof FunctionDelegateHolder ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) obj).getFunctionDelegate()) : z;
            case 5:
                return obj instanceof Observer && obj instanceof FunctionDelegateHolder ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) obj).getFunctionDelegate()) : z;
            case 6:
                return obj instanceof Observer && obj instanceof FunctionDelegateHolder ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) obj).getFunctionDelegate()) : z;
            case 7:
                return obj instanceof Observer && obj instanceof FunctionDelegateHolder ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) obj).getFunctionDelegate()) : z;
            case 8:
                return obj instanceof Observer && obj instanceof FunctionDelegateHolder ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) obj).getFunctionDelegate()) : z;
            case 9:
                return obj instanceof Observer && obj instanceof FunctionDelegateHolder ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) obj).getFunctionDelegate()) : z;
            case 10:
                return obj instanceof Observer && obj instanceof FunctionDelegateHolder ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) obj).getFunctionDelegate()) : z;
            case 11:
                return obj instanceof Observer && obj instanceof FunctionDelegateHolder ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) obj).getFunctionDelegate()) : z;
            case 12:
                return obj instanceof Observer && obj instanceof FunctionDelegateHolder ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) obj).getFunctionDelegate()) : z;
            case 13:
                return obj instanceof Observer && obj instanceof FunctionDelegateHolder ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) obj).getFunctionDelegate()) : z;
            default:
                return obj instanceof Observer && obj instanceof FunctionDelegateHolder ? Intrinsics.areEqual(function, ((FunctionDelegateHolder) obj).getFunctionDelegate()) : z;
        }
    }
}
