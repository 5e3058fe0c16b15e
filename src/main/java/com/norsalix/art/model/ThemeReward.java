/*
 * Holds one theme reward; Theme.getRewardList reads rewardType 0 as hint, 1 as ad ticket and 2 as
 * event item, and the mapper sets both fields directly since they are package-private.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A reward granted for finishing a theme.
 */
@JsonObject
public class ThemeReward implements Serializable {
    @JsonField(name = "rewardType")
    int rewardType;

    @JsonField(name = "rewardCount")
    int rewardCount;

    public int getRewardType() {
        return rewardType;
    }

    public int getRewardCount() {
        return rewardCount;
    }
}
