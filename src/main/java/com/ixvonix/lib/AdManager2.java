package com.ixvonix.lib;

import android.app.Application;

/**
 * The application's app-open ad manager, made once in PaintingApplication.onCreate. Its loading
 * and showing are the ads part's (AppOpenLoadCallback, AdFullScreenCallback).
 */
public final class AdManager2 {
    public final Application application;

    public AdManager2(Application application) {
        this.application = application;
    }
}
