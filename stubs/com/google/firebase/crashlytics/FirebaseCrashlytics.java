// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics): non-fatal
// reports and log lines go to logcat and are kept in memory, where tests can read them.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> recorded = new ArrayList<>();
    private final List<String> logLines = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) return;
        Log.w("FirebaseCrashlytics", "non-fatal", throwable);
        recorded.add(throwable);
    }

    public synchronized void log(String message) {
        Log.i("FirebaseCrashlytics", message);
        logLines.add(message);
    }

    /** The non-fatal exceptions recorded so far. */
    public synchronized List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(recorded);
    }

    /** The log lines written so far. */
    public synchronized List<String> getLogLines() {
        return new ArrayList<>(logLines);
    }
}
