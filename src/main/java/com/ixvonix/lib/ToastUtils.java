package com.ixvonix.lib;

import android.content.Context;
import android.widget.Toast;

/**
 * Builds the app's toasts. Callers pass a message text or a string resource id and a duration
 * (Toast.LENGTH_SHORT = 0 or Toast.LENGTH_LONG = 1) and call show() on the result. The text
 * variants take a fourth int, the default-argument mask of the Kotlin original: callers pass 0,
 * meaning every argument is given.
 */
public final class ToastUtils {
    public static ToastUtils instance;

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeText(Context context, CharSequence text, int duration, int defaultsMask) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast make(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public static Toast makeResText(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public static Toast makeTextRes(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public static Toast makeTextFromRes(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public static Toast makeToastFromRes(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public static Toast makeToastRes(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public static Toast createToastFromRes(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public static Toast showSafe(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public static Toast makeToast(Context context, CharSequence text, int duration, int defaultsMask) {
        return makeText(context, text, duration);
    }

    public static Toast makeToastText(Context context, CharSequence text, int duration, int defaultsMask) {
        return makeText(context, text, duration);
    }

    public static Toast createToast(Context context, CharSequence text, int duration, int defaultsMask) {
        return makeText(context, text, duration);
    }

    /**
     * The highlight pattern of the active colour's areas (prefHighlightAreaPattern) when none is
     * stored: 3, the blue pattern, which the renderer and the settings screen also fall back to.
     */
    public static int defaultHighlightPattern() {
        return 3;
    }

    /** The toast style the callers read before showing a plain toast (the default style). */
    public static final int defaultStyle = 0;
}
