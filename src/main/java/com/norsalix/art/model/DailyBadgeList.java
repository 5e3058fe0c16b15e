/*
 * Wraps the JSON key dailyBadgeList as a list of DailyBadgeInfo; the field has no initializer, so
 * it is null until a mapper sets it.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * The badges of the daily calendar.
 */
@JsonObject
public class DailyBadgeList implements Serializable {
    @JsonField(name = "dailyBadgeList")
    private List<DailyBadgeInfo> dailyBadgeList;

    public List<DailyBadgeInfo> getDailyBadgeList() {
        return dailyBadgeList;
    }
}
