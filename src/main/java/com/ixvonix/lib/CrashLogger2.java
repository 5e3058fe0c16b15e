package com.ixvonix.lib;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Debug mode's crash logger (DeveloperSettingsListener): once debug mode is on, exceptions caught
 * on the main looper and uncaught ones on any thread come here, are logged with their stack trace,
 * and the app keeps running.
 */
public final class CrashLogger2 implements Function1<Throwable, Unit> {
    public static final CrashLogger2 crashLogger = new CrashLogger2();

    private CrashLogger2() {
    }

    @Override
    public Unit invoke(Throwable error) {
        Log.e("CrashLogger", "Crash caught in debug mode on " + Thread.currentThread().getName(), error);
        return Unit.INSTANCE;
    }
}
