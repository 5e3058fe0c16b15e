/*
 * A Kotlin zero-argument property reference whose get() ignores the named property and returns the
 * simple class name of the bound receiver.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ReceiverClassNameGetter extends PropertyReference0Impl {
    public ReceiverClassNameGetter(Object receiver, Class clazz, String name, String signature, int flags) {
        super(receiver, clazz, name, signature, flags);
    }

    @Override
    public final Object get() {
        return this.receiver.getClass().getSimpleName();
    }
}
