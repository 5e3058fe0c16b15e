/*
 * Shared no-argument function that builds a new, empty, insertion-ordered LinkedHashMap on every
 * invoke.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Lambda;

public final class LinkedHashMapSupplier extends Lambda implements Function0 {
    public static final LinkedHashMapSupplier INSTANCE = new LinkedHashMapSupplier(0);

    public LinkedHashMapSupplier(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new LinkedHashMap<>();
    }
}
