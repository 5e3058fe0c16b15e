/*
 * A ThreadLocal whose per-thread starting value comes from the given supplier, which is called on
 * a thread's first get unless a value was set there first.
 */
package com.ixvonix.lib;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
    public final Supplier supplier;

    public SupplierThreadLocal(androidx.emoji2.text.flatbuffer.a supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object initialValue() {
        return this.supplier.get();
    }
}
