package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.ThemeDetailActivity;

/**
 * Builds the intent that opens one theme's pictures; ThemeDetailActivity reads the theme from
 * "extra_theme_id".
 */
public final class ThemeDetailLauncher {
    private ThemeDetailLauncher() {
    }

    public static Intent createIntent(Context context, String themeId) {
        Intent intent = new Intent(context, ThemeDetailActivity.class);
        intent.putExtra("extra_theme_id", themeId);
        return intent;
    }
}
