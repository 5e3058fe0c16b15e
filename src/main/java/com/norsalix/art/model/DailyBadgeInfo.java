package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * A badge of the daily calendar with all its pictures and the time it opens.
 */
@JsonObject
public class DailyBadgeInfo implements Serializable {
    @JsonField(name = "minOpenTimeStamp")
    private long minOpenTimeStamp;

    @JsonField(name = "allPaintList")
    private List<PaintingTaskBrief> allPaintList;

    public long getMinOpenTimeStamp() {
        return minOpenTimeStamp;
    }

    public List<PaintingTaskBrief> getAllPaintList() {
        return allPaintList;
    }
}
