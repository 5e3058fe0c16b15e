package com.ixvonix.lib;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import com.fasterxml.jackson.core.JsonGenerator;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Small shared helpers: the window set-up of the dialogs, string building for toString and log
 * messages, and a few int helpers.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Gives a dialog window a plain background of the colour and requests the window feature. */
    public static void setupWindow(int backgroundColor, Window window, int feature) {
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        window.requestFeature(feature);
    }

    /** Same as {@link #setupWindow}. */
    public static void applyWindowStyle(int backgroundColor, Window window, int feature) {
        setupWindow(backgroundColor, window, feature);
    }

    /** Same as {@link #setupWindow}. */
    public static void configureWindow(int backgroundColor, Window window, int feature) {
        setupWindow(backgroundColor, window, feature);
    }

    /** Same as {@link #setupWindow}. */
    public static void configure(int backgroundColor, Window window, int feature) {
        setupWindow(backgroundColor, window, feature);
    }

    /** Same as {@link #setupWindow}. */
    public static void apply(int backgroundColor, Window window, int feature) {
        setupWindow(backgroundColor, window, feature);
    }

    /** Same as {@link #setupWindow}. */
    public static void applyStyle(int backgroundColor, Window window, int feature) {
        setupWindow(backgroundColor, window, feature);
    }

    /** Same as {@link #setupWindow}. */
    public static void setupDialogWindow(int backgroundColor, Window window, int feature) {
        setupWindow(backgroundColor, window, feature);
    }

    /** Same as {@link #setupWindow}. */
    public static void applyDialogWindowStyle(int backgroundColor, Window window, int feature) {
        setupWindow(backgroundColor, window, feature);
    }

    /** Whether a constant held as an int (1 and up) is the expected one. */
    public static boolean matches(int expected, int value) {
        return expected == value;
    }

    /** The 0-based ordinal of a constant held as an int from 1 up; 0 stands for null. */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int hashCodeOf(int value) {
        return Integer.hashCode(value);
    }

    /** The current time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** Writes the field name and the start of an array, and returns an iterator over the list. */
    public static Iterator startArrayField(JsonGenerator generator, String fieldName, List list) throws IOException {
        generator.writeFieldName(fieldName);
        generator.writeStartArray();
        return list.iterator();
    }

    /** The currency code followed by the amount, e.g. "USD" and "0.30" give "USD0.30". */
    public static String formatCurrency(String currencyCode, String amount) {
        return currencyCode + amount;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Same as {@link #concat}. */
    public static String append(String first, String second) {
        return first + second;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    public static StringBuilder joinToBuilder(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** A builder holding the five parts in order, e.g. ("Name(ar=", a, ", de=", b, ", es="). */
    public static StringBuilder newStringBuilder(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Same as {@link #newStringBuilder}. */
    public static StringBuilder newBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return newStringBuilder(first, second, third, fourth, fifth);
    }

    /** Same as {@link #newStringBuilder}. */
    public static StringBuilder builderOf(String first, Object second, String third, Object fourth, String fifth) {
        return newStringBuilder(first, second, third, fourth, fifth);
    }

    /** Same as {@link #newStringBuilder}. */
    public static StringBuilder concatToBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return newStringBuilder(first, second, third, fourth, fifth);
    }

    /** Same as {@link #newStringBuilder}. */
    public static StringBuilder buildMessage(String first, Object second, String third, Object fourth, String fifth) {
        return newStringBuilder(first, second, third, fourth, fifth);
    }

    /** Appends the four parts to builder and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /** Appends the value and the closing character and returns the whole string. */
    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Same as {@link #appendAndClose}. */
    public static String appendClosing(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    /** Appends the value and the closing text and returns the whole string. */
    public static String finishString(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Same as {@link #finishString}. */
    public static String appendTail(StringBuilder builder, Object value, String end) {
        return finishString(builder, value, end);
    }

    /**
     * The SHA-256 hash of the app's first signing certificate, Base64 without line breaks; null when
     * the package or the digest can't be read.
     */
    public static String certificateHash(android.content.Context context) {
        try {
            android.content.pm.Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
            return android.util.Base64.encodeToString(digest.digest(signatures[0].toByteArray()), android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
