/*
 * Click listener that starts a theme selection. The constructor captures the owning ThemeFragment,
 * the parent activity, the theme data and a branch selector. onClick passes the activity, the
 * theme data, a number and a fixed theme name to ThemeFragment.launchThemeSelection. The selector
 * maps 0 to 5 with "Coral Mirage", 1 to 10 with "Elven Grove", 2 to 15 with "Beach", and every
 * other value to 20 with "Starry Sky".
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.fragment.SkinThemeData;

public final class ThemeOptionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so one instance always launches the same theme and each theme option
     * needs its own listener.
     */
    public final int configValue;
    public final ThemeFragment owner;
    public final FragmentActivity parentActivity;
    public final SkinThemeData themeData;

    public ThemeOptionClickListener(ThemeFragment owner, FragmentActivity parentActivity,
                              SkinThemeData themeData, int configValue) {
        this.configValue = configValue;
        // Only checked in onClick; it is not passed to launchThemeSelection.
        this.owner = owner;
        this.parentActivity = parentActivity;
        this.themeData = themeData;
    }

    @Override
    public void onClick(View v) {
        // Fields are copied to locals first; each branch then runs the three captured objects
        // through Intrinsics.checkNotNullParameter before launching.
        final int configValue = this.configValue;
        final SkinThemeData themeData = this.themeData;
        final FragmentActivity parentActivity = this.parentActivity;
        final ThemeFragment owner = this.owner;

        switch (configValue) {
            case 0: {
                Lazy lazyState = ThemeFragment.sharedLazy;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(parentActivity, "$parentActivity");
                Intrinsics.checkNotNullParameter(themeData, "$themeData");
                String themeName = "Coral Mirage";
                ThemeFragment.launchThemeSelection(parentActivity, themeData, 5, themeName);
                return;
            }

            case 1: {
                Lazy lazyState = ThemeFragment.sharedLazy;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(parentActivity, "$parentActivity");
                Intrinsics.checkNotNullParameter(themeData, "$themeData");
                String themeName = "Elven Grove";
                ThemeFragment.launchThemeSelection(parentActivity, themeData, 10, themeName);
                return;
            }

            case 2: {
                Lazy lazyState = ThemeFragment.sharedLazy;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(parentActivity, "$parentActivity");
                Intrinsics.checkNotNullParameter(themeData, "$themeData");
                String themeName = "Beach";
                ThemeFragment.launchThemeSelection(parentActivity, themeData, 15, themeName);
                return;
            }

            // Catches every value other than 0, 1 and 2, negatives included; e.g. 3 or -1 both
            // launch "Starry Sky" with 20.
            default: {
                Lazy lazyState = ThemeFragment.sharedLazy;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(parentActivity, "$parentActivity");
                Intrinsics.checkNotNullParameter(themeData, "$themeData");
                String themeName = "Starry Sky";
                ThemeFragment.launchThemeSelection(parentActivity, themeData, 20, themeName);
            }
        }
    }
}
