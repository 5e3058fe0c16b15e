/*
 * Collects module names once each and appends every new name to a comma-separated string that
 * starts as "goog.exo.core".
 */
package com.ixvonix.lib;

import java.util.HashSet;

public abstract class ModuleRegistry {
    public static final HashSet<String> modules = new HashSet<>();
    public static String userAgentPrefix = "goog.exo.core";

    public static synchronized void registerModule(String str) {
        // A duplicate name makes add return false, so registering "x" twice leaves "goog.exo.core,
        // x".
        if (modules.add(str)) {
            userAgentPrefix += ", " + str;
        }
    }
}
