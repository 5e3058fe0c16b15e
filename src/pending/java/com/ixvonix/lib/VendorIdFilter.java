/*
 * IntPredicate over an IntIterable from the iabtcf utilities: test matches a value exactly when
 * that iterable contains it.
 */
package com.ixvonix.lib;

import com.iabtcf.utils.IntIterable;

import java.util.function.IntPredicate;

public final class VendorIdFilter implements IntPredicate {

    public final int vendorId;
    public final IntIterable iterable;

    public VendorIdFilter(IntIterable iterable, int vendorId) {
        this.vendorId = vendorId;
        this.iterable = iterable;
    }

    @Override
    public final boolean test(int value) {
        int vendorId = this.vendorId;
        return this.iterable.contains(value);
    }
}
