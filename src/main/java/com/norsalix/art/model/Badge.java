package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * A badge and the pictures that earn it.
 */
@JsonObject
public class Badge implements Serializable {
    @JsonField(name = "id")
    private String id;

    @JsonField(name = "resList")
    private List<PaintingTaskBrief> resList;

    public String getId() {
        return id;
    }

    public List<PaintingTaskBrief> getResList() {
        return resList;
    }
}
