package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The user's hints: how many are left (kept under "prefRewardHintCount", as HintRewardManager
 * keeps them) and whether hints are unlimited ("prefGrantUnlimitedHints"). The count and the flag are
 * HintRewardManager's live ones, so hints granted there or in a store (a purchase, a reward) show on
 * every screen that observes them.
 */
public final class HintRewardViewModel extends ViewModel {
    public final Application application;
    public final MutableLiveData<Integer> hintCount = ((HintCounter) HintRewardManager.hintStoreLazy.getValue()).rewardHintCount;
    public final MutableLiveData<Boolean> unlimitedHintsData = HintRewardManager.unlimitedHintLiveData;

    public HintRewardViewModel(Application application) {
        this.application = application;
        hintCount.setValue(AnalyticsLogger.getPrefInt(application, "prefRewardHintCount"));
        unlimitedHintsData.setValue(AnalyticsLogger.readBoolean(application, "prefGrantUnlimitedHints", false));
    }

    /** Adds earned hints to the stored count; zero or fewer change nothing. */
    public void addHints(int count) {
        if (count <= 0) {
            return;
        }
        updateHintCount(AnalyticsLogger.getPrefInt(application, "prefRewardHintCount") + count);
        hintRewardEvent.setValue(count);
    }

    /** Stores the number of hints left and publishes it. */
    public void updateHintCount(int count) {
        AnalyticsLogger.putPrefInt(application, count, "prefRewardHintCount");
        hintCount.setValue(count);
    }

    /** Stores whether hints are unlimited (a purchase or subscription grants it) and publishes it. */
    public void setUnlimitedHints(boolean unlimited) {
        AnalyticsLogger.putBoolean(application, "prefGrantUnlimitedHints", unlimited);
        unlimitedHintsData.setValue(unlimited);
    }

    /** The number of hints just earned, published after each reward. */
    public final MutableLiveData<Integer> hintRewardEvent = new MutableLiveData<>();
}
