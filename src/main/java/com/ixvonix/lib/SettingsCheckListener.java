/*
 * Check-change handler for the settings dialog's switches, where kind picks the boolean preference
 * that stores the new checked state. Each branch null-checks the activity and the owning dialog,
 * saves the value for that activity, logs a button event and sets the dialog's animEffectChanged
 * flag.
 */
package com.ixvonix.lib;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public SettingsCheckListener(int i, FragmentActivity fragmentActivity, SettingsDialogFragment settingsDialogFragment) {
        this.kind = i;
        this.activity = fragmentActivity;
        this.owner = settingsDialogFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FragmentActivity fragmentActivity;
        SettingsDialogFragment settingsDialogFragment;
        String TAG;
        int i2;
        int kind = this.kind;
        settingsDialogFragment = this.owner;
        fragmentActivity = this.activity;
        switch (kind) {
            case 0:



                i2 = SettingsDialogFragment.DEFAULT_FLAG;
                // These checks throw before any preference is written if the activity or the
                // dialog is null.
                Intrinsics.checkNotNullParameter(fragmentActivity, "$parentActivity");
                Intrinsics.checkNotNullParameter(settingsDialogFragment, "this$0");
                // Kind 0 stores whether the stars animation is shown and logs the stars event.
                AnalyticsLogger.setBoolean(fragmentActivity, "prefShowStarsAnimation", z);
                TAG = AnalyticsConstants.TAG;
                Analytics2.logEvent("btn_text", "stars", "PaintingTaskActivity_SetWindow_onClick");
                settingsDialogFragment.animEffectChanged = true;
                return;
            case 1:

                i2 = SettingsDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragmentActivity, "$parentActivity");
                Intrinsics.checkNotNullParameter(settingsDialogFragment, "this$0");
                // Kind 1 stores the automatic colour change preference, following the same steps
                // as kind 0.
                AnalyticsLogger.setBoolean(fragmentActivity, "prefAutoChangeColor", z);
                TAG = AnalyticsConstants.TAG;
                Analytics2.logEvent("btn_text", "auto_change_color", "PaintingTaskActivity_SetWindow_onClick");
                settingsDialogFragment.animEffectChanged = true;
                return;
            default:
                // Every kind other than 0 and 1 lands here and writes prefFinishedVibration. In
                // this branch the dialog flag is set before logging, while the other branches set
                // it last.
                i2 = SettingsDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragmentActivity, "$parentActivity");
                Intrinsics.checkNotNullParameter(settingsDialogFragment, "this$0");
                AnalyticsLogger.setBoolean(fragmentActivity, "prefFinishedVibration", z);
                settingsDialogFragment.animEffectChanged = true;
                TAG = AnalyticsConstants.TAG;
                Analytics2.logEvent("btn_text", "vibration", "PaintingTaskActivity_SetWindow_onClick");
                return;
        }
    }

    /**
     * Picks the branch in onCheckedChanged. It is fixed for each listener, so one class can serve
     * several switches.
     */
    public final int kind;
    public final FragmentActivity activity;
    public final SettingsDialogFragment owner;
}
