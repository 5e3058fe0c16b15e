package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.BadgeList;

public final class BadgeRepository {
    public final MutableLiveData badgeLiveData;

    public BadgeRepository() {
        new BadgeList(null, 1, null);
        this.badgeLiveData = new MutableLiveData<>();
        MultiCallback badgeCallback = new MultiCallback(this, 3);
        // Publishes a success state with null data before the request starts, so observers see an
        // initial value right away.
        this.badgeLiveData.setValue(AppHelpers.success(null));
        // The request is asynchronous, and its result arrives through the callback.
        ApiClientProvider.INSTANCE.getApi().getBadgeData().enqueue(new ErrorCallbackHolder(1, this, badgeCallback));
    }

    public static final int DEFAULT_BADGE_STATE = 0;

    /** Remembers that the user has seen the badge, so it is no longer marked as new. */
    public static void markBadgeSeen(String badgeId) {
        AnalyticsLogger.putBoolean("badge_seen_" + badgeId, true);
    }
}
