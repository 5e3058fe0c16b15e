/*
 * Holds a context, a settings supplier and an initially empty cache map, all fixed at
 * construction.
 */
package com.ixvonix.lib;

import android.content.Context;

import java.util.HashMap;

public final class ConfigHolder {

    /**
     * A raw, unsynchronized map that starts empty; this class never fills it.
     */
    public final HashMap cache = new HashMap();
    public final Supplier2 settings;
    public final Context context;

    public ConfigHolder(Context context, Supplier2 settings) {
        this.context = context;
        this.settings = settings;
    }
}
