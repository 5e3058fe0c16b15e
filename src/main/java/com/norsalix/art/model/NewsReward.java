package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The reward a news entry gives: its type, amount and whether it was claimed.
 */
@JsonObject
public class NewsReward implements Serializable {
    @JsonField(name = "type")
    int type;

    @JsonField(name = "value")
    int value;

    @JsonField(name = "alreadyGet")
    boolean alreadyGet;

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public boolean isAlreadyGet() {
        return alreadyGet;
    }

    public void setAlreadyGet(boolean alreadyGet) {
        this.alreadyGet = alreadyGet;
    }
}
