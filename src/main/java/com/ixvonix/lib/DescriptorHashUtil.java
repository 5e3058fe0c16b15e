package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import java.util.Set;

import kotlin.ResultKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;

/**
 * Reports caught exceptions, writes short log lines, and gives the identity hashes and descriptor
 * names that toString/equals code uses.
 */
public final class DescriptorHashUtil {
    private static final String TAG = "DescriptorHashUtil";

    /** Set once the developer screen has installed its crash handler. */
    public static boolean crashHandlerInstalled;

    private DescriptorHashUtil() {
    }

    public static void report(Throwable error) {
        record(error);
    }

    public static void logException(Throwable error) {
        record(error);
    }

    public static void reportException(Throwable error) {
        record(error);
    }

    public static void reportError(Throwable error) {
        record(error);
    }

    public static void recordException(Throwable error) {
        record(error);
    }

    public static void logThrowable(Throwable error) {
        record(error);
    }

    public static void handleException(Throwable error) {
        record(error);
    }

    // Stand-in for FirebaseCrashlytics.getInstance().recordException(error): the reports go to
    // Logcat until the Crashlytics stand-in is in place.
    public static void record(Throwable error) {
        Log.e(TAG, "non-fatal", error);
    }

    public static void log(Object source, String message) {
        Log.w(source.getClass().getSimpleName(), message);
    }

    public static void logDebug(Object source, String message) {
        Log.d(source.getClass().getSimpleName(), message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** A failed kotlin.Result holding the error. */
    public static Object createFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static String identityHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static String hexAddress(Object value) {
        return identityHash(value);
    }

    public static Set<String> cachedSerialNames(SerialDescriptor descriptor) {
        return Platform_commonKt.cachedSerialNames(descriptor);
    }

    /** The authority of the app's FileProvider. */
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
