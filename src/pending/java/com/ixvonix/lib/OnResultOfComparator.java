/*
 * Serializable ordering that maps each argument through keyFunction and compares the two results
 * with the wrapped ordering. Equality, hash code and text form are all derived from those same two
 * fields.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.Arrays;

public final class OnResultOfComparator extends ComparisonOrdering implements Serializable {

    private static final long serialVersionUID = 0L;

    public final ActionConsumer keyFunction;
    public final ComparisonOrdering ordering;

    public OnResultOfComparator(ActionConsumer keyFunction, ComparisonOrdering ordering) {
        this.keyFunction = keyFunction;
        this.ordering = ordering;
    }

    /**
     * keyFunction runs once per argument on every call. Example: with a length key function,
     * comparing "ab" with "c" asks the wrapped ordering to compare 2 with 1.
     */
    @Override
    public final int compare(Object left, Object right) {
        ActionConsumer keyFunction = this.keyFunction;
        Object leftKey = keyFunction.apply(left);
        Object rightKey = keyFunction.apply(right);
        return this.ordering.compare(leftKey, rightKey);
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal only when both the key functions and the orderings are equal.
        if (other == this) {
            return true;
        }
        if (other instanceof OnResultOfComparator) {
            OnResultOfComparator that = (OnResultOfComparator) other;
            ActionConsumer otherKeyFunction = that.keyFunction;
            return this.keyFunction.equals(otherKeyFunction) && this.ordering.equals(that.ordering);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.keyFunction, this.ordering});
    }

    @Override
    public final String toString() {
        return this.ordering + ".onResultOf(" + this.keyFunction + ")";
    }
}
