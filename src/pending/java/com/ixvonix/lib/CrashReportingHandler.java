/*
 * Uncaught-exception handler that saves a crash report when any stack frame anywhere in the
 * throwable's cause chain is recognized as SDK code. It then passes the exception to the handler
 * it wrapped, if there is one.
 */
package com.ixvonix.lib;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public static CrashReportingHandler instance;
    public static final AdRequestParams PARAMS = new AdRequestParams(7, 0);
    public static final String TAG = CrashReportingHandler.class.getCanonicalName();
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportingHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Intrinsics.t(thread, "t");
        Intrinsics.t(th, "e");
        // Reports the crash once if any frame in the cause chain belongs to the SDK.
        Throwable previous = null;
        // The walk stops at a null cause or at a throwable that returns itself as its own cause;
        // the label lets one match end both loops, so at most one report is saved per crash.
        labelError: for (Throwable th2 = th; th2 != null && th2 != previous; th2 = th2.getCause()) {
            StackTraceElement[] stackTrace = th2.getStackTrace();
            Intrinsics.s(stackTrace, "t.stackTrace");
            for (StackTraceElement stackTraceElement : stackTrace) {
                Intrinsics.s(stackTraceElement, "element");
                if (SdkStackUtils.isSdkFrame(stackTraceElement)) {
                    // Analysis and the report use the top-level throwable, not the cause in which
                    // the SDK frame was found.
                    CrashAnalyzer.analyze(th);
                    CrashReportBuilder.build(th, CrashReportType.CrashReport).save();
                    break labelError;
                }
            }
            previous = th2;
        }
        // Delegation runs whether or not a report was saved, so the wrapped handler still receives
        // every crash.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
