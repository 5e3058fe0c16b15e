/*
 * Handles clicks on the buttons of a SettingsClearCacheDialog, and kind tells them apart. Kind 0
 * only dismisses the dialog. Any other kind asks the SettingsActivity held by the dialog's
 * viewBinding to clear its cache, first requesting the required permissions if they are not all
 * granted, and then dismisses the dialog.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.norsalix.art.activity.SettingsActivity;

public final class DialogClickListener6 implements View.OnClickListener {
    public final int kind;
    public final SettingsClearCacheDialog dialog;

    public DialogClickListener6(SettingsClearCacheDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SettingsClearCacheDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                int flag = SettingsClearCacheDialog.defaultFlag;
                Intrinsics.t(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
                return;
            default:
                int defaultFlag = SettingsClearCacheDialog.defaultFlag;
                Intrinsics.t(dialog, "this$0");
                SettingsLogoutListener listener = dialog.viewBinding;
                // A null viewBinding means nothing is cleared, but the dialog still closes.
                if (listener != null) {
                    String[] permissions = PermissionHelper.REQUIRED_PERMISSIONS;
                    SettingsActivity settingsActivity = listener.activity;
                    if (!PermissionHelper.hasPermissions(settingsActivity, permissions)) {
                        // The permission result returns to the activity with request code 1001;
                        // this click does not clear the cache in that case.
                        ActivityCompat.requestPermissions(settingsActivity, permissions, 1001);
                    } else {
                        int value = SettingsActivity.defaultValue;
                        settingsActivity.clearCache();
                    }
                }
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
