package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared stateless lambdas: noOp does nothing (a cleared pending action). */
public final class StaticLambdas {
    public static final Function0<Unit> noOp = () -> Unit.INSTANCE;

    private StaticLambdas() {
    }
}
