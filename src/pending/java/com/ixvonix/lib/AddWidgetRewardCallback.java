/*
 * Handles an earned reward on the add-widget screen. It applies the reward type through a
 * RewardViewModel scoped to the activity, stores false under the add-widget hint reward key and
 * clears the state's live flag when one is present.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.AddWidgetActivity;

public final class AddWidgetRewardCallback implements RewardListener {
    public final AddWidgetActivity activity;

    public AddWidgetRewardCallback(AddWidgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRewardEarned(int rewardType, String label) {
        AddWidgetActivity activity = this.activity;
        Application application = activity.getApplication();
        RuntimeChecks.checkNotNullValue(application, "application");
        RewardViewModelFactory factory = new RewardViewModelFactory(application);
        ((RewardViewModel) new ViewModelProvider(activity, factory).get(RewardViewModel.class)).applyReward(rewardType);
        AddWidgetState state = (AddWidgetState) activity.widgetState.getValue();
        AnalyticsLogger.putBoolean(activity, "prefAddWidgetHintReward", false);
        MutableLiveData liveData = state.liveData;
        if (liveData != null) {
            liveData.setValue(Boolean.FALSE);
        }

    }
}
