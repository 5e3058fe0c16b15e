package com.ixvonix.lib;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/** Thread checks of TaskExecutors: a call made on the wrong thread is logged. */
public final class TaskExecutorsCompanion {
    public static void checkThread(Function0<Boolean> isCorrectThread, Function0<String> failureMessage) {
        if (!isCorrectThread.invoke()) {
            Log.d("FirebaseCrashlytics", failureMessage.invoke());
        }
    }
}
