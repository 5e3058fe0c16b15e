/*
 * Resets the stored sync state to NONE, then shows the settings screen's log-out label only when
 * login is enabled and a Google account is signed in, and hides it otherwise.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.view.View;

import com.norsalix.art.activity.SettingsActivity;

public final class SettingsLogoutListener implements SettingsActionListener {
    public final SettingsActivity activity;

    public SettingsLogoutListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateLogoutVisibility() {
        Lazy value = Analytics.syncStateHolder;
        SettingsActivity settingsActivity = activity;
        Analytics.setLastSyncState(settingsActivity, "NONE");
        View view = settingsActivity.logOutLabel;
        // Throws if the label was never bound, so the visibility update never runs on an unset
        // view.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLogOut");
            throw null;
        }

        // 0 is View.VISIBLE and 8 is View.GONE.
        view.setVisibility(Analytics.isLogInEnabled() && GoogleSignInHelper.isLoggedIn(settingsActivity) ? 0 : 8);
    }
}
