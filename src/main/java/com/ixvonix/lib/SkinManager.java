package com.ixvonix.lib;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's skin (an alternative theme of its screens), when skins are on (FeatureFlags.enableSkin).
 * init reads the chosen skin's type.
 */
public final class SkinManager {
    public static final SkinManager INSTANCE = new SkinManager();

    /** The chosen skin's type ("skin_theme_type"); null for the app's own look. */
    public String themeType;

    private SkinManager() {
    }

    public void init() {
        Context context = AppContext.contextRef != null ? AppContext.contextRef.get() : null;
        if (context != null) {
            themeType = PreferenceManager.getDefaultSharedPreferences(context).getString("skin_theme_type", null);
        }
    }

    /** Re-reads the chosen skin, so screens and rows built after a change pick it up. */
    public void refresh() {
        init();
    }

    /** Same as INSTANCE; callers use both names. */
    public static final SkinManager instance = INSTANCE;

    /** Applies the chosen skin: reads its type again, so what is drawn next uses it. */
    public void applySkin() {
        init();
    }

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    /** Whether a skin is chosen, rather than the app's own look. */
    public boolean hasSkin() {
        return themeType != null && !themeType.isEmpty();
    }

    /** Set when the user picked another theme, so the screens drawn with the old one redraw. */
    public boolean changed;

    /** Same as INSTANCE, under the name the theme preference listener uses. */
    public static final SkinManager current = INSTANCE;

    /** What the screens must do after a theme change. */
    public static final class ThemeState {
        /** Set when a new theme was stored; the list screen recreates once and clears it. */
        public boolean needsRecreate;
    }

    private final ThemeState themeState = new ThemeState();

    public ThemeState getThemeState() {
        return themeState;
    }
}
