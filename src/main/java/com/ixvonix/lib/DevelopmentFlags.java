/*
 * Reads the io.ktor.development system property once, at class load; the flag is true only when
 * the property is set to "true", ignoring case.
 */
package com.ixvonix.lib;

public abstract class DevelopmentFlags {
    public static final boolean isDevelopment;

    static {
        String property = System.getProperty("io.ktor.development");
        boolean z = false;
        if (property != null) {
            z = Boolean.parseBoolean(property);
        }
        isDevelopment = z;
    }
}
