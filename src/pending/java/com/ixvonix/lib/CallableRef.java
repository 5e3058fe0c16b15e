/*
 * Describes a callable reference by owner class, name, signature, bound receiver, arity and flags,
 * and gives it value equality over all seven of these fields. getOwner turns the stored owner
 * class into a declaration container, and toString renders the reference through LambdaRenderer.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.Objects;

import kotlin.reflect.KDeclarationContainer;

public class CallableRef implements ArityFunction, Serializable {
    private final int arity;
    private final int flags;
    private final boolean isTopLevel;
    protected final Object receiver;
    private final String name;
    private final String signature;
    private final Class owner;

    public KDeclarationContainer getOwner() {
        Class owner = this.owner;
        // A reference with no owner class has no container, so null is returned.
        if (owner == null) {
            return null;
        }
        // Non-top-level owners become Kotlin classes through ReflectionTypes; top-level owners are
        // wrapped in a JavaClassReference.
        if (!this.isTopLevel) {
            return ReflectionTypes.createKotlinClass(owner);
        }
        ExceptionHandler exceptionHandler = ReflectionTypes.reflectionFactory;
        // Throws NullPointerException when ReflectionTypes.reflectionFactory is unset.
        Objects.requireNonNull(exceptionHandler);
        return new JavaClassReference(owner);
    }

    public CallableRef(int arity, Object receiver, Class owner, String name, String signature, int packedFlags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // lowest bit marks a top-level declaration, the remaining bits are the flags
        this.isTopLevel = (packedFlags & 1) == 1;
        this.arity = arity;
        // Example: packedFlags 5 (binary 101) gives isTopLevel true and flags 2.
        this.flags = packedFlags >> 1;
    }

    @Override // com.ixvonix.lib.ArityFunction
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        ExceptionHandler exceptionHandler = ReflectionTypes.reflectionFactory;
        Objects.requireNonNull(exceptionHandler);
        return LambdaRenderer.render(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallableRef)) {
            return false;
        }
        CallableRef callableReference = (CallableRef) obj;
        // name and signature are compared with equals, so both must be non-null; receiver and
        // owner may be null.
        if (this.isTopLevel == callableReference.isTopLevel && this.arity == callableReference.arity && this.flags == callableReference.flags && Intrinsics.areEqual(this.receiver, callableReference.receiver) && Intrinsics.areEqual(this.owner, callableReference.owner) && this.name.equals(callableReference.name) && this.signature.equals(callableReference.signature)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object receiver = this.receiver;
        int i = 0;
        int hashCode = (receiver != null ? receiver.hashCode() : 0) * 31;
        Class owner = this.owner;
        if (owner != null) {
            i = owner.hashCode();
        }
        int nameHash = HashUtils.combine(this.name, (hashCode + i) * 31, 31);
        // 1231 and 1237 are the Boolean.hashCode values for true and false; hashing the same seven
        // fields that equals compares keeps equal references at equal hashes.
        return ((HashUtils.combine(this.signature, nameHash, 31) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }
}
