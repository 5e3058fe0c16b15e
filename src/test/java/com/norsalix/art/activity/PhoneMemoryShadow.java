package com.norsalix.art.activity;

import android.app.ActivityManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * The host reports a phone's memory (4 GB, not a low-RAM device), so that the start-up takes the
 * normal device's branch, where Robolectric's 0 bytes mark every run a low device. Used with
 * {@code @Config(shadows = PhoneMemoryShadow.class)} by the tests of the normal path only.
 */
@Implements(ActivityManager.class)
public class PhoneMemoryShadow extends ShadowActivityManager {
    @Implementation
    @Override
    protected void getMemoryInfo(ActivityManager.MemoryInfo outInfo) {
        super.getMemoryInfo(outInfo);
        outInfo.totalMem = 4L << 30;
        outInfo.availMem = 3L << 30;
        outInfo.lowMemory = false;
    }

    @Implementation
    @Override
    protected boolean isLowRamDevice() {
        return false;
    }
}
