package com.ixvonix.lib;

/**
 * Where the daily module picture being opened came from; the painting screen logs it once with
 * its open event and clears it.
 */
public final class DailyModuleTracker {
    public static String from;

    private DailyModuleTracker() {
    }
}
