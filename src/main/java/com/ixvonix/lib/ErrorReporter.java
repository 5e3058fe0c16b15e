package com.ixvonix.lib;

import android.util.Log;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonEncodingException;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

/**
 * Reports caught exceptions that the app keeps running after, and the tagged log lines of the
 * transport code.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        record(error);
    }

    /** The flag marks reports made while the app is being closed; they are recorded the same way. */
    public static void report(Throwable error, boolean onExit) {
        record(error);
    }

    public static void logException(Throwable error) {
        record(error);
    }

    public static void recordException(Throwable error) {
        record(error);
    }

    // Stand-in for FirebaseCrashlytics.getInstance().recordException(error): the reports go to
    // Logcat until the Crashlytics stand-in is in place.
    private static void record(Throwable error) {
        Log.e(TAG, "non-fatal", error);
    }

    /** The Logcat tag of the transport runtime for a component. */
    public static String tagFor(String component) {
        return "TRuntime." + component;
    }

    public static void logDebug(String component, String format, Object arg) {
        Log.d(tagFor(component), String.format(format, arg));
    }

    public static void logError(String component, String message, Throwable error) {
        Log.e(tagFor(component), message, error);
    }

    /** The error for a map key whose kind cannot be a JSON object key. */
    public static JsonEncodingException invalidKeyKind(SerialDescriptor keyDescriptor) {
        return JsonExceptionsKt.InvalidKeyKindException(keyDescriptor);
    }

    /** An Ignite service error, recorded like the others. */
    public static void report(IgniteErrorCode code, Throwable error) {
        record(error);
    }
}
