/*
 * Kotlin function reference built from arity, owner class, name, signature and flags. The first
 * constructor makes an unbound reference by passing CallableReference.NO_RECEIVER, and the second
 * binds the reference to the given receiver.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public class FunctionReferenceImpl extends FunctionReference {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
