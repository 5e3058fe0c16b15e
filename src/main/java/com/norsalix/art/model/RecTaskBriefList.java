package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * Recommended pictures from the server.
 */
@JsonObject
public class RecTaskBriefList implements Serializable {
    @JsonField(name = "fullList")
    private List<PaintingTaskBrief> fullList;

    public RecTaskBriefList() {
    }

    public List<PaintingTaskBrief> getFullList() {
        return fullList;
    }
}
