/*
 * Saves a settings switch's checked state under a boolean preference picked by kind, then logs a
 * Settings_onClick event for that switch. One listener class serves every switch: kinds 0 to 4 map
 * to fixed keys and any other kind writes the music preference without logging an event.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.core.os.BundleKt;

import com.norsalix.art.activity.SettingsActivity;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsSwitchListener(SettingsActivity settingsActivity, int i) {
        this.kind = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        String str;
        int i = this.kind;
        // Result value logged for an unchecked switch. A checked switch logs on instead.
        String str2 = "off";
        SettingsActivity activity = this.activity;
        switch (i) {
            case 0:
                int i1 = SettingsActivity.defaultValue;
                AnalyticsLogger.setBooleanPref(activity, "prefSoundEffect", z);
                String str3 = AnalyticsTag.value;
                // Logs which switch changed as btn_text and its new state as result, for example
                // sound_effect with off.
                AnalyticsLogger.logBundleEvent(BundleKt.bundleOf(new kotlin.Pair("btn_text", "sound_effect"), new kotlin.Pair("result", z ? "on" : str2)),
                        "Settings_onClick");
                return;
            case 1:
                int i2 = SettingsActivity.defaultValue;
                AnalyticsLogger.setBooleanPref(activity, "prefFinishedVibration", z);
                String str4 = AnalyticsTag.value;
                AnalyticsLogger.logBundleEvent(BundleKt.bundleOf(new kotlin.Pair("btn_text", "vibration"), new kotlin.Pair("result", z ? "on" : str2)),
                        "Settings_onClick");
                return;
            case 2:
                int i3 = SettingsActivity.defaultValue;
                AnalyticsLogger.setBooleanPref(activity, "prefShowStarsAnimation", z);
                String str5 = AnalyticsTag.value;
                // Unlike kinds 0 and 1, the stars switch logs only its name and not the new state.
                Analytics2.logParamEvent("btn_text", "stars", "Settings_onClick");
                return;
            case 3:
                int i4 = SettingsActivity.defaultValue;
                AnalyticsLogger.setBooleanPref(activity, "prefShowCompleteInLibrary", z);
                TaskTracker component = TaskTracker.component;
                // refresh runs after the write, so anything it reads from
                // prefShowCompleteInLibrary already sees the new value.
                TaskTracker.refresh();
                String str7 = AnalyticsTag.value;
                Analytics2.logParamEvent("btn_text", "show_complete", "Settings_onClick");
                return;
            case 4:
                int i5 = SettingsActivity.defaultValue;
                AnalyticsLogger.setBooleanPref(activity, "prefAutoChangeColor", z);
                String str6 = AnalyticsTag.value;
                Bundle bundle = new Bundle();
                // This switch puts name and state into one feature value instead of a result
                // param, so a checked switch logs feature=auto_change_color_on.
                if (z) {
                    str = "auto_change_color_on";
                } else {
                    str = "auto_change_color_off";
                }
                bundle.putString("feature", str);
                AnalyticsLogger.logBundleEvent(bundle, "Settings_onClick");
                return;
            // Any kind above 4 or below 0 writes prefPlayMusic and logs no event.
            default:
                int i6 = SettingsActivity.defaultValue;
                AnalyticsLogger.setBooleanPref(activity, "prefPlayMusic", z);
                return;
        }
    }
}
