/*
 * A zero-argument Kotlin function object whose invoke returns a new random UUID on each call. The
 * shared INSTANCE carries reference metadata naming UUID.randomUUID.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function0;

import java.util.UUID;

public final class RandomUuidFunction extends AdaptedFunctionReference implements Function0 {
    public static final RandomUuidFunction INSTANCE = new RandomUuidFunction(0, UUID.class, "randomUUID", "randomUUID()Ljava/util/UUID;", 0);

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }

    public RandomUuidFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
