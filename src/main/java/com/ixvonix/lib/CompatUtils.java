/*
 * Static wrappers over platform calls: one builds a DelegateLastClassLoader from a path string and
 * parent loader, and one lets an activity be shown over the lock screen.
 */
package com.ixvonix.lib;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class CompatUtils {
    public static DelegateLastClassLoader createClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void doNothing() {
    }

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
