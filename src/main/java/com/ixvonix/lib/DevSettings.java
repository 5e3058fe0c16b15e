package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the developer screen kept on the device. threshold() is the lowest app version code
 * from which the settings screen's hidden entry (ten taps on the version row) opens it; 0 when none
 * was stored, so every version may open it (the screen itself still asks for its password).
 */
public final class DevSettings {
    public static final DevSettingsCompanion Companion = new DevSettingsCompanion();

    public final SharedPreferences prefs;

    public DevSettings(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("dev_settings", Context.MODE_PRIVATE);
    }

    public final int threshold() {
        return prefs.getInt("minVersionCode", 0);
    }
}
