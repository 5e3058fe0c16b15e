package com.ixvonix.lib;

/**
 * Counts the banner ads shown in this run and remembers when the last one was shown.
 */
public final class AdShowRecorder {
    public static int showCount;
    public static long lastShowTime;

    private AdShowRecorder() {
    }

    public static void record() {
        showCount++;
        lastShowTime = System.currentTimeMillis();
    }
}
