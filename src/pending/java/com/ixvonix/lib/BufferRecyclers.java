/*
 * Holds a per-thread recycler slot and an optional buffer tracker, both set once at class load.
 */
package com.ixvonix.lib;

public abstract class BufferRecyclers {

    public static final BufferTracker tracker;

    public static final ThreadLocal recyclers;

    static {
        // buffer tracking is only enabled through the system property
        BufferTracker t = null;
        // If reading the property throws SecurityException, tracker stays null and tracking stays
        // off.
        try {
            if ("true".equals(
                    System.getProperty("com.fasterxml.jackson.core.util.BufferRecyclers.trackReusableBuffers"))
            ) {
                t = BufferTrackerHolder.INSTANCE;
            }
        } catch (SecurityException ignored) { }
        tracker = t;
        recyclers = new ThreadLocal();
    }

}
