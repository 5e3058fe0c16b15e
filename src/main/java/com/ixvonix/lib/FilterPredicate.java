/*
 * Adapts a UnaryFunction that yields a Boolean into a java.util.function.Predicate; kind is
 * stored, but every branch of test takes the same path.
 */
package com.ixvonix.lib;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final UnaryFunction function;

    public FilterPredicate(int kind, UnaryFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 3:
                // Each kind, the default included, passes function to
                // RuntimeChecks.checkNotNullParameter, applies it to the item and unboxes the
                // result. A null result throws NullPointerException and a non-Boolean result
                // throws ClassCastException.
                RuntimeChecks.checkNotNullParameter(function, "$tmp0");


                return ((Boolean)function.invoke(item)).booleanValue();
            case 4:
                RuntimeChecks.checkNotNullParameter(function, "$tmp0");


                return ((Boolean)function.invoke(item)).booleanValue();
            case 2:
                RuntimeChecks.checkNotNullParameter(function, "$tmp0");


                return ((Boolean)function.invoke(item)).booleanValue();
            case 1:
                RuntimeChecks.checkNotNullParameter(function, "$tmp0");


                return ((Boolean)function.invoke(item)).booleanValue();
            default: RuntimeChecks.checkNotNullParameter(function, "$tmp0");


                return ((Boolean)function.invoke(item)).booleanValue();
        }
    }
}
