/*
 * Holds the similar-pictures answer as LoganSquare fills it from "list", "hitList" and "recList";
 * each list stays null when its key is absent.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * Pictures similar to one picture, with matching tags and recommendations.
 */
@JsonObject
public class SimilarResource implements Serializable {
    @JsonField(name = "list")
    private List<PaintingTaskBrief> list;

    @JsonField(name = "hitList")
    private List<TagResource> hitList;

    @JsonField(name = "recList")
    private List<PaintingTaskBrief> recList;

    public List<PaintingTaskBrief> getList() {
        return list;
    }

    public void setList(List<PaintingTaskBrief> list) {
        this.list = list;
    }

    public List<TagResource> getHitList() {
        return hitList;
    }

    public List<PaintingTaskBrief> getRecList() {
        return recList;
    }

    /** Whether there is nothing to show at all. */
    public boolean isEmpty() {
        // hitList is not checked, so an answer with only matching tags still counts as empty: list
        // null, recList empty and three tags gives true.
        return (list == null || list.isEmpty()) && (recList == null || recList.isEmpty());
    }
}
