/*
 * Serializable value implementing the reflection ParameterizedType interface. The constructor
 * checks and canonicalizes the owner, raw type and each argument through TypeUtils, and it stores
 * its own copy of the arguments. Equality is delegated to TypeUtils and compares against any
 * ParameterizedType; hashCode combines the arguments, raw type and owner, and toString prints the
 * raw type followed by its arguments.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    private static final long serialVersionUID = 0;
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    /**
     * The raw type must be non-null. A raw class that is a non-static nested class needs an owner,
     * so passing null for an inner class of some outer class throws.
     */
    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        Objects.requireNonNull(rawType);
        if (ownerType == null && (rawType instanceof Class)) {
            Class rawClass = (Class) rawType;
            if (!Modifier.isStatic(rawClass.getModifiers()) && rawClass.getDeclaringClass() != null) {
                throw new IllegalArgumentException("Must specify owner type for " + rawType);
            }
        }
        this.ownerType = ownerType == null ? null : TypeUtils.canonicalize(ownerType);
        this.rawType = TypeUtils.canonicalize(rawType);
        // The arguments are cloned before they are canonicalized, so the caller's array is never
        // changed and later changes to it have no effect.
        this.typeArguments = (Type[]) typeArguments.clone();
        int length = this.typeArguments.length;
        for (int i = 0; i < length; i++) {
            Objects.requireNonNull(this.typeArguments[i]);
            // Null and primitive arguments are rejected before canonicalization.
            TypeUtils.checkNotPrimitive(this.typeArguments[i]);
            this.typeArguments[i] = TypeUtils.canonicalize(this.typeArguments[i]);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ParameterizedType) {
            // Any ParameterizedType, not only this class, can compare equal.
            return TypeUtils.typesEqual(this, (ParameterizedType) obj);
        }
        return false;
    }

    @Override // java.lang.reflect.ParameterizedType
    public Type[] getActualTypeArguments() {
        // A copy is returned so callers cannot alter the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    public int hashCode() {
        // The three parts are combined with XOR; a null owner contributes 0.
        int hash = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return hash ^ (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        Type[] arguments = this.typeArguments;
        int length = arguments.length;
        // With no arguments, only the raw type's name is returned, without angle brackets.
        if (length == 0) {
            return TypeUtils.typeToString(this.rawType);
        }
        // The capacity is estimated at 30 chars per type; two arguments reserve 90.
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append(TypeUtils.typeToString(this.rawType));
        sb.append("<");
        sb.append(TypeUtils.typeToString(arguments[0]));
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append(TypeUtils.typeToString(arguments[i]));
        }
        return sb.append(">").toString();
    }
}
