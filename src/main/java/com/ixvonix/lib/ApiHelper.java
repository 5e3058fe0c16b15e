/*
 * Groups static one-call wrappers around newer Android framework methods: shadow colours, cutout
 * mode and insets, minimum stream volume and animation repeat. None checks the device's API level,
 * so each caller must run only where the wrapped method exists.
 */
package com.ixvonix.lib;

import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;

public abstract class ApiHelper {
    public static void disableAnimationRepeat(AnimatedImageDrawable drawable) {
        // A repeat count of 0 makes the drawable play its animation once, with no repeats.
        drawable.setRepeatCount(0);
    }

    public static int getMinStreamVolume(AudioManager audioManager) {
        // Stream 3 is AudioManager.STREAM_MUSIC, so this returns the lowest volume index allowed
        // for music playback.
        return audioManager.getStreamMinVolume(3);
    }

    public static void setSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }
}
