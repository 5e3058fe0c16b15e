package com.ixvonix.lib;

/**
 * Debug switches of the app's ad system: the logger (null unless ad debugging is on), the space
 * state tracker (null unless states are tracked) and whether ad units load one after another.
 */
public final class TypeUtils {
    public static AdSystemLogger logger;
    public static Object spaceStateTracker;
    public static boolean sequentialLoad;

    private TypeUtils() {
    }
}
