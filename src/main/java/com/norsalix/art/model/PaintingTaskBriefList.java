/*
 * Holds one page of pictures as LoganSquare reads it through its generated mapper. That mapper
 * writes the package-private fields directly and sets the two lists through their setters.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * One page of pictures from the server: the full list, the part to display, the list's task
 * type and where a transfer entry goes.
 */
@JsonObject
public class PaintingTaskBriefList implements Serializable {
    @JsonField(name = "fullList")
    private List<PaintingTaskBrief> fullList;

    @JsonField(name = "displayList")
    List<PaintingTaskBrief> displayList;

    @JsonField(name = "taskType")
    int taskType;

    @JsonField(name = "transferUrl")
    String transferUrl;

    @JsonField(name = "transferImg")
    String transferImg;

    @JsonField(name = "transferIndex")
    int transferIndex;

    /**
     * Leaves fullList null until the mapper or a setter fills it.
     */
    public PaintingTaskBriefList() {
        this(null);
    }

    /**
     * Stores the given list itself, not a copy; displayList stays null, so getDisplayList returns
     * this same list.
     */
    public PaintingTaskBriefList(List<PaintingTaskBrief> fullList) {
        this.fullList = fullList;
    }

    public List<PaintingTaskBrief> getFullList() {
        return fullList;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTransferUrl() {
        return transferUrl;
    }

    public String getTransferImg() {
        return transferImg;
    }

    public int getTransferIndex() {
        return transferIndex;
    }

    /**
     * Falls back to the full list when the answer carried no displayList, so the shown part is the
     * whole page; when both are null it gives null.
     */
    public List<PaintingTaskBrief> getDisplayList() {
        return displayList != null ? displayList : fullList;
    }

    public void setFullList(List<PaintingTaskBrief> fullList) {
        this.fullList = fullList;
    }

    public void setDisplayList(List<PaintingTaskBrief> displayList) {
        this.displayList = displayList;
    }
}
