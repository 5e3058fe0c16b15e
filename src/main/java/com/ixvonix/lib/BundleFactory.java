package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Builds the one-entry Bundles that go with analytics events, ad requests and fragment
 * arguments: a single string value under a single key.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle create(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle createBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle withString(String key, String value) {
        return bundleOf(key, value);
    }

    /** Glide's request for an image url into the given view: Glide.with(view).load(url). */
    public static RequestBuilder<Drawable> load(View view, String url) {
        return Glide.with(view).load(url);
    }

    /** Debug log of a message built from three parts, e.g. ("Task ", id, " is in processing."). */
    public static void logMessage(String prefix, String value, String suffix, String tag) {
        com.facebook.appevents.i.c(tag, prefix + value + suffix);
    }

    /** Appends the parts in order (a string template split by the compiler). */
    public static void appendIntAndStrings(StringBuilder builder, int first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** Appends the parts in order (a string template split by the compiler). */
    public static void appendStringsAndInt(StringBuilder builder, String first, String second, int third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** AndroidX's bundleOf(pairs): a Bundle holding each pair's second under its first. */
    public static Bundle bundleOf(KeyValuePair... pairs) {
        kotlin.Pair[] kotlinPairs = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return androidx.core.os.BundleKt.bundleOf(kotlinPairs);
    }

    /** Kotlin's String.format(format, *args) over the first count arguments (see FormatUtils). */
    public static String formatWithArgs(Object[] args, int count, String format, String expression) {
        return FormatUtils.format(args, count, format, expression);
    }

    /** A bundle of two strings. */
    public static Bundle bundleOf(String firstKey, String firstValue, String secondKey, String secondValue) {
        Bundle bundle = new Bundle();
        bundle.putString(firstKey, firstValue);
        bundle.putString(secondKey, secondValue);
        return bundle;
    }

    /** Same as load. */
    public static RequestBuilder<Drawable> glideLoad(View view, String url) {
        return load(view, url);
    }

    /** String.format with the first count arguments; what names the call in a failure message. */
    public static String formatArgs(Object[] args, int count, String format, String what) {
        String result = String.format(format, java.util.Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, what);
        return result;
    }
}
