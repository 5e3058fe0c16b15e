package com.ixvonix.lib;

import java.util.Locale;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;

/**
 * Helpers for Kotlin Result values (handed on to kotlin.ResultKt), rounding, index checks, and
 * reporting of errors that have nobody left to receive them.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the exception when the resumed value is a Result failure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Same as {@link #throwOnFailure}. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Same as {@link #throwOnFailure}. */
    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Same as {@link #throwOnFailure}. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Wraps the exception as a Result failure value. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Same as {@link #createFailure}. */
    public static Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /** The value of key in map; a missing key throws NoSuchElementException. */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void checkState(boolean expression, String message) {
        androidx.core.util.Preconditions.checkState(expression, message);
    }

    /** An element index must lie in [0, size). */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** Same as {@link #checkElementIndex}. */
    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    /** A position index must lie in [0, size]. */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    /** A range [start, end) must lie within [0, size]. */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") must be within [0, " + size + "]");
        }
    }

    /** Lower case by the rules of no particular language. */
    public static String toLowerInvariant(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }

    /** Same as {@link #toLowerInvariant}. */
    public static String toLowerCase(String text) {
        return toLowerInvariant(text);
    }

    /**
     * Reports an error that can no longer be delivered to an observer: it is printed and handed to
     * the current thread's uncaught-exception handler.
     */
    public static void reportError(Throwable error) {
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }

    /** Same as {@link #reportError}. */
    public static void onError(Throwable error) {
        reportError(error);
    }

    /** The android Path of SVG path data ("M10,10 L20,20 Z"), through AndroidX's PathParser. */
    public static android.graphics.Path parsePathData(String pathData) {
        return androidx.core.graphics.PathParser.createPathFromPathData(pathData);
    }
}
