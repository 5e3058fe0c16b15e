package com.norsalix.art.model;

import android.content.Context;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import com.ixvonix.lib.AnalyticsLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A theme: a set of pictures with a banner, a run time and rewards for finishing it.
 */
@JsonObject
public class Theme implements Serializable {
    @JsonField(name = "id")
    String id;

    @JsonField(name = "title")
    String title;

    @JsonField(name = "description")
    String description;

    @JsonField(name = "bannerImage")
    String bannerImage;

    @JsonField(name = "startDate")
    String startDate;

    @JsonField(name = "endDate")
    String endDate;

    @JsonField(name = "rewardList")
    List<ThemeReward> rewardList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    /** The run time as shown on the theme page. */
    public String getDisplayDuration() {
        return (startDate == null ? "" : startDate) + " - " + (endDate == null ? "" : endDate);
    }

    /**
     * The rewards the user can get now: hints (type 0), ad tickets (type 1) and event items
     * (type 2), each only when its flag allows it.
     */
    public ArrayList<ThemeReward> getRewardList(boolean hint, boolean adTicket, boolean eventItem) {
        ArrayList<ThemeReward> list = new ArrayList<>();
        if (rewardList != null) {
            for (ThemeReward reward : rewardList) {
                int type = reward.getRewardType();
                if ((type == 0 && hint) || (type == 1 && adTicket) || (type == 2 && eventItem)) {
                    list.add(reward);
                }
            }
        }
        return list;
    }

    /**
     * Whether the rewards of this theme were already given: its id is in the set the theme screen
     * reads before it opens the reward screen.
     */
    public boolean isRewarded(Context context) {
        return AnalyticsLogger.getPrefStringSet(context, "prefThemeRewardIdSet").contains(id);
    }

    /** Records that the rewards of this theme were given, so the theme screen opens its reward screen no more. */
    public void reward(Context context) {
        HashSet<String> rewarded = AnalyticsLogger.getPrefStringSet(context, "prefThemeRewardIdSet");
        rewarded.add(id);
        AnalyticsLogger.putStringSet(context, "prefThemeRewardIdSet", rewarded);
    }
}
