/*
 * A stateless zero-argument Kotlin lambda whose invoke returns AppHelpers.createEmptyBuffer();
 * INSTANCE is the shared copy.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LazyInstanceFactory extends Lambda implements Function0 {
    /**
     * Arity 0 matches Function0.
     */
    public static final LazyInstanceFactory INSTANCE = new LazyInstanceFactory(0);

    @Override
    public final Object invoke() {
        return AppHelpers.createEmptyBuffer();
    }

    public LazyInstanceFactory(int arity) {
        super(arity);
    }
}
