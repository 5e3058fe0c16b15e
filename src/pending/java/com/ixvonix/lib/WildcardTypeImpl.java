/*
 * An immutable wildcard type with one upper bound and at most one lower bound, both canonicalized
 * through TypeUtils when it is built. Bounds are returned in arrays that callers cannot use to
 * change the stored bounds, and equality is decided by TypeUtils.typesEqual against any
 * WildcardType.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    private static final long serialVersionUID = 0;
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Accepts exactly one upper bound and at most one lower bound. With a lower bound, the upper
     * bound must be Object.class, as in ? super T, and a null or primitive bound is rejected.
     */
    public WildcardTypeImpl(Type[] typeArr, Type[] typeArr2) {
        boolean z = false;
        DecisionConstants.checkArgument(typeArr2.length <= 1);
        if (typeArr.length == 1) {
            z = true;
        }
        DecisionConstants.checkArgument(z);
        if (typeArr2.length == 1) {
            Objects.requireNonNull(typeArr2[0]);
            TypeUtils.checkNotPrimitive(typeArr2[0]);
            DecisionConstants.checkArgument(typeArr[0] == Object.class);
            Type b = TypeUtils.canonicalize(typeArr2[0]);
            this.lowerBound = b;
            this.upperBound = Object.class;
            return;
        }
        Objects.requireNonNull(typeArr[0]);
        TypeUtils.checkNotPrimitive(typeArr[0]);
        this.lowerBound = null;
        this.upperBound = TypeUtils.canonicalize(typeArr[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && TypeUtils.typesEqual(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            return new Type[]{type};
        }
        // Returns the shared empty array when there is no lower bound; otherwise a new array is
        // built on each call.
        return TypeUtils.EMPTY_TYPE_ARRAY;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // This equals Arrays.hashCode of the lower bounds XOR that of the upper bounds: a
        // one-element array hashes to 31 + h and an empty one to 1. For example, ? extends Number
        // gives 1 ^ (Number.class.hashCode() + 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + TypeUtils.typeToString(type);
        } else if (this.upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + TypeUtils.typeToString(this.upperBound);
        }
    }
}
