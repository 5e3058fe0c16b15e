package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.AddWidgetActivity;

/**
 * Click listener of the add-widget screen: kind 0 is the back button, kinds 1 and 3 the ad reward
 * (its row and its icon), kind 2 the hint reward row.
 */
public final class AddWidgetClickListener implements View.OnClickListener {
    public final AddWidgetActivity activity;
    public final int kind;

    public AddWidgetClickListener(AddWidgetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 2:
                // The hint reward has no dialog of its own; the tap is logged like the ad one.
                Analytics2.logClick("Button", "hint", "AddWidget_Reward_onClick");
                break;
            default:
                activity.showAdReward();
                break;
        }
    }
}
