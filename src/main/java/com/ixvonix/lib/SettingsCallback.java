package com.ixvonix.lib;

import com.norsalix.art.activity.SettingsActivity;

/**
 * The settings screen's callback handler; it keeps the screen it was made for.
 */
public final class SettingsCallback {
    public final SettingsActivity activity;

    public SettingsCallback(SettingsActivity activity) {
        this.activity = activity;
    }
}
