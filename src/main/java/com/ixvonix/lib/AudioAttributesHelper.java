/*
 * Forwards an AudioAttributes.Builder and an int to AndroidCompat.setCapturePolicy, and
 * @DoNotInline keeps that call from being inlined into its callers.
 */
package com.ixvonix.lib;

import android.media.AudioAttributes;

import androidx.annotation.DoNotInline;

public abstract class AudioAttributesHelper {

    @DoNotInline
    public static void setUsageCompat(AudioAttributes.Builder builder, int usage) {
        AndroidCompat.setCapturePolicy(builder, usage);
    }
}
