/*
 * A one-argument Kotlin lambda that returns its argument cast to ImageResultBase; any other type
 * throws ClassCastException, while null passes through.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

public final class QeCastFunction extends Lambda implements UnaryFunction {
    public static final QeCastFunction INSTANCE = new QeCastFunction(1);

    public QeCastFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return (ImageResultBase) obj;
    }
}
