/*
 * Carries one calendar day as four ints read from the keys named in their @JsonField annotations.
 * The class has only getters, and an int that parsing does not set stays 0.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One day of the sign-in calendar and its rewards.
 */
@JsonObject
public class ItemSignInfo implements Serializable {
    @JsonField(name = "dayIndex")
    private int dayIndex;

    @JsonField(name = "status")
    private int status;

    @JsonField(name = "hintCount")
    private int hintCount;

    @JsonField(name = "adCount")
    private int adCount;

    public int getDayIndex() {
        return dayIndex;
    }

    public int getStatus() {
        return status;
    }

    public int getHintCount() {
        return hintCount;
    }

    public int getAdCount() {
        return adCount;
    }
}
