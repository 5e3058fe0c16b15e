/*
 * A three-argument Kotlin function that ignores its arguments and always returns null; DEFAULT is
 * one shared instance with arity 3.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NullTernaryFunction extends Lambda implements Function3 {

    public static final NullTernaryFunction DEFAULT = new NullTernaryFunction(3);

    public NullTernaryFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
