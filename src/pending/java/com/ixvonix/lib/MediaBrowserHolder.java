/*
 * Chooses which implementation to hold for a component: a CustomTabsClientSession on API level 26
 * and above, otherwise a ComponentServiceToken, both built from the same context, component name
 * and BaseIndicator.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class MediaBrowserHolder {
    /**
     * Computed once when the class loads; level 3 is Log.DEBUG, so it is true only when debug
     * logging is enabled for the "MediaBrowserCompat" tag.
     */
    public static final boolean DEBUG = Log.isLoggable("MediaBrowserCompat", 3);
    public final ComponentServiceToken impl;

    public MediaBrowserHolder(Context context, ComponentName componentName, BaseIndicator baseIndicator) {
        if (Build.VERSION.SDK_INT >= 26) {
            this.impl = new CustomTabsClientSession(context, componentName, baseIndicator);
        } else {
            this.impl = new ComponentServiceToken(context, componentName, baseIndicator);
        }
    }
}
