package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The badge shown at the head of the badge quest list: the badge last selected in the badge list
 * (BadgeUtil.currentBadgeId), as its loader holds it. type is the caller's list type (0 for the
 * task list).
 */
public final class BadgeInfoViewModel extends AndroidViewModel {
    public final int type;
    public final LiveData<BadgeInfo> badgeInfo;

    @SuppressWarnings("unchecked")
    public BadgeInfoViewModel(Application application, int type) {
        super(application);
        this.type = type;
        String badgeId = BadgeUtil.currentBadgeId;
        this.badgeInfo = badgeId == null ? new MutableLiveData<>() : (LiveData<BadgeInfo>) (LiveData) ImageLoader.getBadgeLiveData(badgeId);
    }

    public LiveData<BadgeInfo> getBadgeInfo() {
        return badgeInfo;
    }
}
