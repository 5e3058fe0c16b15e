package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/** View model of the badge screens: loads a badge and keeps the badge and task in hand. */
public final class BadgeUtil extends AndroidViewModel {
    /** Id of the badge last selected in the badge list. */
    public static String currentBadgeId;
    /** Id of the task this screen is unlocking. */
    public final MutableLiveData store = new MutableLiveData();

    public BadgeUtil(Application application) {
        super(application);
    }

    /** Asks the badge's loader (made on first use) to load it again. */
    public static void loadBadge(String badgeId) {
        ImageLoader.getBadgeLiveData(badgeId);
        ((BadgeLoader) TaskTracker.badgeLoaders.get(badgeId)).loadBadge(true);
    }

    public static void markCurrent(String badgeId) {
        currentBadgeId = badgeId;
    }
}
