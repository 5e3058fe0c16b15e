/*
 * Holds one process-wide, mutable boolean switch that any code may set or read.
 */
package com.ixvonix.lib;

public abstract class DebugFlags {
    public static boolean enabled;
}
