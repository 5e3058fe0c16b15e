/*
 * Shared single-argument function that reads a number's int value and returns Unit. The single
 * instance is built once when the class loads.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UnitIntLambda extends Lambda implements UnaryFunction {
    public static final UnitIntLambda instance;

    public UnitIntLambda(int arity) {
        super(arity);
    }

    /**
     * An argument that is not a Number fails the cast and throws. Otherwise the value is ignored.
     */
    @Override
    public final Object invoke(Object object) {
        ((Number) object).intValue();
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    static {
        UnitIntLambda lambdaInstance2 = new UnitIntLambda(1);
        instance = lambdaInstance2;
    }
}
