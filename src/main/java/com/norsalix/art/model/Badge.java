/*
 * Stores a badge as package-private fields that its LoganSquare mapper in the same package fills
 * and reads directly, and exposes them through public getters only. No constructor sets a field,
 * so anything the JSON lacks stays null. The counts and openedAt are boxed, so they can be null as
 * well.
 */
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
    String id;

    @JsonField(name = "resList")
    List<PaintingTaskBrief> resList;

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's change alters this badge. It is
     * null when resList was absent or not an array.
     */
    public List<PaintingTaskBrief> getResList() {
        return resList;
    }

    @JsonField(name = "name")
    String name;

    @JsonField(name = "description")
    String description;

    @JsonField(name = "img")
    String img;

    @JsonField(name = "img2")
    String img2;

    @JsonField(name = "openedAt")
    Long openedAt;

    @JsonField(name = "hintRewardCount")
    Integer hintRewardCount;

    @JsonField(name = "adRewardCount")
    Integer adRewardCount;

    @JsonField(name = "taskIdList")
    List<String> taskIdList;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }

    public String getImg2() {
        return img2;
    }

    /** When the badge opened, or null when the server sent none. */
    public Long getOpenedAt() {
        return openedAt;
    }

    public Integer getHintRewardCount() {
        return hintRewardCount;
    }

    public Integer getAdRewardCount() {
        return adRewardCount;
    }

    public List<String> getTaskIdList() {
        return taskIdList;
    }
}
