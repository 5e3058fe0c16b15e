/*
 * MediaBrowserConnection subclass that adds no behaviour. It passes context, component name and
 * indicator straight to the superclass constructor.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;

public class ComponentServiceToken extends MediaBrowserConnection {
    public ComponentServiceToken(Context context, ComponentName componentName, BaseIndicator baseIndicator) {
        super(context, componentName, baseIndicator);
    }
}
