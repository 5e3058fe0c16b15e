package com.ixvonix.lib;

/** Reports caught exceptions the app keeps running after. */
public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void report(Throwable error) {
        ErrorReporter.report(error);
    }
}
