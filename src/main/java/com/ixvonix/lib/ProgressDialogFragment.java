package com.ixvonix.lib;

import android.view.View;

/**
 * A dialog that offers a reward for watching a rewarded ad (CallbackWrapper kind 7): it holds the
 * ad space and the progress bar shown while the ad loads. Each dialog of this kind grants its own
 * reward once the ad has paid out.
 */
public abstract class ProgressDialogFragment extends BaseDialogFragment {
    /** Shown while the rewarded ad loads; hidden when the ad fails or closes. */
    public View progressBar;
    /** The rewarded ad space of this dialog. */
    public AdManager adHelper;

    /** Grants this dialog's reward; called once for each ad that paid out. */
    public abstract void onRewardEarned();
}
