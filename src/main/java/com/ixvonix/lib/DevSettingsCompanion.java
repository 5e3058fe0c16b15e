package com.ixvonix.lib;

import android.content.Context;

/** Hands out the one DevSettings of the app (DevSettings.Companion). */
public final class DevSettingsCompanion {
    public static DevSettings instance;

    public static synchronized DevSettings getInstance(Context context) {
        if (instance == null) {
            instance = new DevSettings(context);
        }
        return instance;
    }
}
