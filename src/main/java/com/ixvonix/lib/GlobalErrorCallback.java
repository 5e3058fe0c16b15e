package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the errors RxJava cannot deliver to a subscriber (set as its error handler at
 * start-up) and reports them like the other caught exceptions, so they do not end the process.
 */
public final class GlobalErrorCallback implements Function1<Throwable, Unit> {
    public static final GlobalErrorCallback instance = new GlobalErrorCallback();

    private GlobalErrorCallback() {
    }

    @Override
    public Unit invoke(Throwable error) {
        ExceptionReporter.report(error);
        return Unit.INSTANCE;
    }
}
