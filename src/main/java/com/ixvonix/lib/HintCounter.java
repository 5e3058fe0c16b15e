package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The live count of reward hints, seeded from the stored count ("prefRewardHintCount"), or the
 * default count when none is stored yet.
 */
public final class HintCounter {
    public final MutableLiveData<Integer> rewardHintCount =
            new MutableLiveData<>(AnalyticsLogger.getPrefs().getInt("prefRewardHintCount", HintRewardManager.defaultHintCount()));
}
