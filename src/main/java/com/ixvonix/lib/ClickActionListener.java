/*
 * Click listener whose behaviour is picked by the action code given at construction, so one class
 * can serve several buttons. Action 0 sets the developer low-device flag, actions 9 and 10 do
 * nothing, and any code outside 0 to 10 passes the clicked view to ProgressView.a.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.smaato.sdk.core.ui.ProgressView;

public final class ClickActionListener implements View.OnClickListener {

    public final int action;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The flag is static, so it stays set for the whole process until other code
                // clears it.
                DeveloperActivity.lowDevice = true;
                break;
            case 1:
                BadgeDialogFactory developerInfo = DeveloperActivity.defaultInfo;
                break;
            case 2:
                boolean doubleReward = TaskFinishedWithRecommendListActivity.isDoubleReward;
                break;
            case 3:
                boolean hintShown = HighlightImageDialog.hintShown;
                break;
            case 4:
                int itemType = HalloweenPriceViewHolder.ITEM_TYPE;
                break;
            case 5:
                int defaultValue = TaskDetailDialog.DEFAULT_VALUE;
                break;
            case 6:
            case 7:
            case 8:
                int viewType = NewsViewHolder.viewType;
                break;
            case 9:
            case 10:
                break;
            // Negative codes land here as well as codes above 10.
            default:
                ProgressView.a(v);
        }
    }

    public ClickActionListener(int action) {
        this.action = action;
    }
}
