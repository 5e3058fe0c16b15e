package com.ixvonix.lib;

/**
 * Holds the crash reporter (d) once crash reporting has been started; parse failures are reported
 * only while it is set.
 */
public final class ac5 {
    public static volatile Object d;

    private ac5() {
    }
}
