package com.ixvonix.lib;

/**
 * Switch that lets library tasks on non-organic channels take their key from the remote key list
 * regardless of the "fb_list_key" preference; off unless something turns it on.
 */
public final class ConditionChecker {
    public static boolean enabled;

    private ConditionChecker() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
