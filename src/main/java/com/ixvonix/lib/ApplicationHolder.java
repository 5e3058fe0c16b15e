package com.ixvonix.lib;

import android.app.Application;

/**
 * Holds the application object, set by PaintingApplication.onCreate in every process.
 */
public final class ApplicationHolder {
    public static Application instance;

    private ApplicationHolder() {
    }
}
