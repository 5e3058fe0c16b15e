/*
 * Adds nothing to ComponentServiceToken: it passes the context, component name and indicator
 * straight to the superclass constructor.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;

public final class CustomTabsClientSession extends ComponentServiceToken {
    public CustomTabsClientSession(Context context, ComponentName componentName, BaseIndicator baseIndicator) {
        super(context, componentName, baseIndicator);
    }
}
