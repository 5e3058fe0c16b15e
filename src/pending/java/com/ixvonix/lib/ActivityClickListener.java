package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norsalix.art.activity.AchievementActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.SettingsActivity;

/**
 * Clicks that open another screen from the given activity, picked by kind: 3 the achievement badge
 * list, 4 settings, 6 and 7 search (the library's search icon and search bar).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Class<?> screen;
        switch (kind) {
            case 3:
                screen = AchievementActivity.class;
                break;
            case 4:
                screen = SettingsActivity.class;
                break;
            case 6:
            case 7:
                screen = SearchActivity.class;
                break;
            default:
                throw new IllegalArgumentException("No ActivityClickListener kind " + kind);
        }
        DialogClickListener2.startActivityWithBrandSafety(activity, new Intent(activity, screen));
    }
}
