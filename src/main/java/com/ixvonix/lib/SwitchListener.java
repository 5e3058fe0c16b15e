/*
 * Switch listener whose kind picks the effect. Kind 0 stores the checked state in
 * GlobalConfig.fastFinish; any other kind logs TaskList_Reminder_onClick with button On or Off and
 * saves the state under prefTaskRemindMeOn.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.widget.CompoundButton;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;

    public SwitchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        String state = "On";
        switch (kind) {
            case 0:
                GlobalConfig.fastFinish = isChecked;
                break;
            default:
                int defaultIndex = 0;
                String tag = AnalyticsConstants.tag;
                Bundle bundle = new Bundle();
                // The label starts as On and becomes Off only when the switch is unchecked.
                if (!isChecked) {
                    state = "Off";
                }

                bundle.putString("button", state);
                AnalyticsUtils.logEvent(bundle, "TaskList_Reminder_onClick");
                AnalyticsUtils.savePreference("prefTaskRemindMeOn", isChecked);
        }

    }
}
