/*
 * Holds the hint and ad-card counts of a reward. Both are ints, so a key the JSON lacks leaves its
 * count at 0.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * Rewards of a check-in task: hints and ad cards.
 */
@JsonObject
public class RewardsInfo implements Serializable {
    @JsonField(name = "hint")
    private int hint;

    @JsonField(name = "adcard")
    private int adcard;

    public int getHint() {
        return hint;
    }

    public int getAdcard() {
        return adcard;
    }
}
