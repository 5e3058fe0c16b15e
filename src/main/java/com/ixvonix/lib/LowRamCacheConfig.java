/*
 * Reads whether the system reports a low-RAM device and picks a cache ratio from it, 0.15 if so
 * and 0.20 otherwise. The config is always marked enabled and active.
 */
package com.ixvonix.lib;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

public final class LowRamCacheConfig {
    public final Context context;
    public final boolean enabled;
    public final boolean active;
    public final double cacheRatio;

    public LowRamCacheConfig(Context context) {
        this.context = context;
        Bitmap.Config[] supportedConfigs = BitmapConfigs.supportedConfigs;
        boolean detectedLowRam = false;
        try {
            ActivityManager am = ContextCompat.getSystemService(context, ActivityManager.class);
            e62.q(am);
            // Any exception in this block leaves detectedLowRam false, so the larger 0.20 ratio
            // applies.
            detectedLowRam = am.isLowRamDevice();
        } catch (Exception ignored) {}

        // 低内存设备使用较小的缓存比例
        cacheRatio = detectedLowRam ? 0.15 : 0.20;
        enabled = true;
        active = enabled;
    }
}
