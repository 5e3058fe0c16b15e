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
    private int type;

    @JsonField(name = "value")
    private int value;

    @JsonField(name = "alreadyGet")
    private boolean alreadyGet;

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
