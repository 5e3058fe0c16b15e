package com.ixvonix.lib;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.norsalix.art.activity.fragment.SkinThemeData;

/**
 * The app's skin theme choice, as the theme screens read and change it. The chosen skin's type is
 * kept where SkinManager reads it ("skin_theme_type" in the default preferences).
 */
public final class TaskFinishedViewModel extends ViewModel {
    private static final String KEY_SKIN_THEME_TYPE = "skin_theme_type";

    /** The current skin theme: the stored type, or the default theme when none was chosen. */
    public static SkinThemeData getSkinThemeData(Context context) {
        SkinThemeData data = new SkinThemeData();
        String type = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_SKIN_THEME_TYPE, null);
        if (type != null) {
            data.skinThemeType = type;
        }
        return data;
    }

    /** Stores the theme's type as the chosen skin and hands it to SkinManager. */
    public static void applyTheme(Context context, SkinThemeData themeData) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(KEY_SKIN_THEME_TYPE, themeData.skinThemeType)
                .apply();
        SkinManager.INSTANCE.themeType = themeData.skinThemeType;
    }
}
