/*
 * Handles the developer screen's toggle switches, with one listener instance per switch and the
 * branch picked by the id given at construction. Each case stores the new checked state under its
 * own preference key, and several also set a static flag so running code sees the change without
 * rereading preferences. Some branches have side effects: removing a stored debug time, copying
 * the device uid to the clipboard and enabling an activity component, installing crash hooks once,
 * or launching a coroutine. Ids 0 to 6 have explicit cases, and any other id falls through to the
 * last branch.
 */
package com.ixvonix.lib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.EventReportActivity;

public final class DeveloperSettingsListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed for the listener's lifetime; each switch needs its own instance with the matching id.
     */
    public final int switchId;
    public final DeveloperActivity activity;

    public DeveloperSettingsListener(DeveloperActivity developerActivity, int switchId) {
        this.switchId = switchId;
        this.activity = developerActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.switchId) {
            case 0:
                DeveloperActivity developerActivity = this.activity;
                BadgeDialogFactory info = DeveloperActivity.defaultInfo;
                e62.t(developerActivity, "this$0");
                AnalyticsLogger.putBoolean(developerActivity, "prefForceLowDevice", isChecked);
                // The static flag is set along with the preference, so this process uses the value
                // at once.
                PaintingApplication.isLowDevice = isChecked;
                return;
            case 1:
                DeveloperActivity developerActivity2 = this.activity;
                BadgeDialogFactory info2 = DeveloperActivity.defaultInfo;
                e62.t(developerActivity2, "this$0");
                AnalyticsLogger.putBoolean(developerActivity2, "prefForceSkipMaxAd", isChecked);
                PaintingApplication.skipMaxAd = isChecked;
                // The toast tells the user this setting needs a restart, even though the static
                // flag is already set.
                ToastUtils.makeToast(developerActivity2, "Restart app to take effect", 1, 0).show();
                return;
            case 2:
                DeveloperActivity developerActivity3 = this.activity;
                BadgeDialogFactory info3 = DeveloperActivity.defaultInfo;
                e62.t(developerActivity3, "this$0");
                AnalyticsLogger.putBoolean(developerActivity3, "prefCheckServerData", isChecked);
                // Only turning the switch on removes debugDateTime; turning it off leaves any
                // stored value in place.
                if (isChecked) {
                    AnalyticsLogger.getPrefs().edit().remove("debugDateTime").apply();
                    return;
                }
                return;
            case 3:
                DeveloperActivity developerActivity4 = this.activity;
                BadgeDialogFactory info4 = DeveloperActivity.defaultInfo;
                e62.t(developerActivity4, "this$0");
                AnalyticsLogger.putBoolean(developerActivity4, "prefTestLeaderboards", isChecked);
                return;
            case 4:
                DeveloperActivity developerActivity5 = this.activity;
                BadgeDialogFactory info5 = DeveloperActivity.defaultInfo;
                e62.t(developerActivity5, "this$0");
                AnalyticsLogger.putBoolean(developerActivity5, "prefPaintGroup", isChecked);
                return;
            case 5:
                DeveloperActivity developerActivity6 = this.activity;
                BadgeDialogFactory info6 = DeveloperActivity.defaultInfo;
                e62.t(developerActivity6, "this$0");
                AnalyticsLogger.putBoolean(developerActivity6, "prefEventReportToServer", isChecked);
                if (isChecked) {
                    ClipboardManager clipboardManager = (ClipboardManager) developerActivity6.getSystemService("clipboard");
                    String cachedDeviceUid = DeviceUtils.getCachedDeviceUid(developerActivity6);
                    ClipData newPlainText = ClipData.newPlainText("", cachedDeviceUid);
                    // The clipboard service can come back null, so the copy is skipped then, but
                    // the toast still shows the uid.
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    ToastUtils.makeToast(developerActivity6, "Uid copied\n".concat(cachedDeviceUid), 1, 0).show();
                }
                ComponentName componentName = new ComponentName(developerActivity6, EventReportActivity.class);
                // Enables the EventReportActivity component when checked (state 1) and disables it
                // when unchecked (state 2); the last argument 1 is PackageManager.DONT_KILL_APP.
                developerActivity6.getPackageManager().setComponentEnabledSetting(componentName, isChecked ? 1 : 2, 1);
                return;
            case 6:
                DeveloperActivity developerActivity7 = this.activity;
                BadgeDialogFactory info7 = DeveloperActivity.defaultInfo;
                e62.t(developerActivity7, "this$0");
                DeveloperActivity.debugMode = isChecked;
                // The crash hooks are installed at most once per process because of the static
                // crashHandlerInstalled guard, and turning debug mode off does not remove them.
                if (isChecked && !DescriptorHashUtil.crashHandlerInstalled) {
                    CrashLogger2 crashLogger2 = CrashLogger2.crashLogger;
                    new Handler(Looper.getMainLooper()).post(new ViewActionRunnable2(crashLogger2, 10));
                    // Replaces the process-wide default uncaught exception handler for every
                    // thread.
                    Thread.setDefaultUncaughtExceptionHandler(new com.moloco.sdk.internal.error.crash.b(crashLogger2, 1));
                    DescriptorHashUtil.crashHandlerInstalled = true;
                }
                // Stored after the static flag is set, so the saved global value and the toast
                // both match it.
                AnalyticsLogger.putGlobalBoolean("prefDebugMode", DeveloperActivity.debugMode);
                ToastUtils.makeToast(developerActivity7, "Debug mode: " + DeveloperActivity.debugMode, 1, 0).show();
                return;
            default:
                DeveloperActivity developerActivity8 = this.activity;
                BadgeDialogFactory info8 = DeveloperActivity.defaultInfo;
                e62.t(developerActivity8, "this$0");
                DeveloperActivity.ignoreVip = isChecked;
                // Only the checked state starts work; unchecking just clears the static flag.
                if (isChecked) {
                    AdState.setAdsEnabled(FeatureFlags.alwaysTrue);
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(developerActivity8), Defaults3.tertiaryDefault, 0, new FlushStorageCoroutine(2, null), 2);
                    return;
                }
                return;
        }
    }
}
