package com.ixvonix.lib;

import java.util.List;

import kotlin.Lazy;

/** The MAX rewarded-video unit ids of the ad spaces (AdSpaceType.REWARD_VIDEO), resolved once. */
public final class MaxRewardAdIds {
    public static final Lazy ids = CoroutineLauncher.lazy(AdSpaceType.REWARD_VIDEO);

    private MaxRewardAdIds() {
    }

    public static List getIds() {
        return (List) ids.getValue();
    }
}
