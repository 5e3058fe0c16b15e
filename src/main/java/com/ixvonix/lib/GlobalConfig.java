package com.ixvonix.lib;

import java.util.ArrayList;

/**
 * Holds process-wide static settings; every field is mutable and shared with no synchronization.
 */
public abstract class GlobalConfig {
    public static boolean DEBUG_MODE = false;
    /** Developer switch: one tap fills every section of the open picture (PaintingTask.executeAllSection). */
    public static boolean fastFinish;
    public static EmptyHolder2 baseAppContextHolder;
    public static boolean libraryEnabled = true;

    static {
        // The list is created but never kept.
        new ArrayList<>();
    }

    /** While on (the default), the daily screens load the unlock ad ahead of time. */
    public static boolean unlockEventEnabled = true;
}
