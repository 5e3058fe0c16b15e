package com.norsalix.art.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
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

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Whether the rewards of this theme were already given. */
    public boolean isRewarded(Context context) {
        return preferences(context).getBoolean("prefThemeRewarded_" + id, false);
    }

    /** Records that the rewards of this theme were given. */
    public void reward(Context context) {
        preferences(context).edit().putBoolean("prefThemeRewarded_" + id, true).apply();
    }
}
