/*
 * Holds the recommended pictures and the transfer values. The shown mapper fills only the picture
 * list, through setFullList; the transfer values can be read through their getters but have no
 * setter.
 */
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

    @JsonField(name = "transferUrl")
    private String transferUrl;

    @JsonField(name = "transferImg")
    private String transferImg;

    /**
     * A primitive int, so it reads 0 whenever it has not been set.
     */
    @JsonField(name = "transferIndex")
    private int transferIndex;

    public void setFullList(List<PaintingTaskBrief> fullList) {
        this.fullList = fullList;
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
}
