/*
 * Holds one news post, whose package-private fields its JSON mapper writes directly. Most fields
 * are only read through getters; like and heart also have setters, so the like count and the liked
 * flag can be changed in place after parsing.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One entry of the news feed.
 */
@JsonObject
public class NewsInfo implements Serializable {
    @JsonField(name = "id")
    String id;

    /**
     * type, date, like and heart are primitives and default to 0 or false when the JSON lacks
     * them, while strings and nested objects stay null.
     */
    @JsonField(name = "type")
    int type;

    @JsonField(name = "content")
    String content;

    @JsonField(name = "date")
    long date;

    @JsonField(name = "like")
    long like;

    @JsonField(name = "heart")
    boolean heart;

    @JsonField(name = "username")
    String username;

    @JsonField(name = "avatar")
    String avatar;

    @JsonField(name = "paintingTaskBrief")
    PaintingTaskBrief paintingTaskBrief;

    @JsonField(name = "reward")
    NewsReward reward;

    @JsonField(name = "referenceKey")
    String referenceKey;

    @JsonField(name = "url")
    String url;

    /**
     * The mapper builds an empty instance with this and then fills it key by key.
     */
    public NewsInfo() {
    }

    /** A news item with just an id and its date (seconds), e.g. a placeholder row. */
    public NewsInfo(String id, long date) {
        // Every other field keeps its default: null for objects, 0 and false for primitives.
        this.id = id;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getDate() {
        return date;
    }

    public long getLike() {
        return like;
    }

    public void setLike(long like) {
        this.like = like;
    }

    public boolean isHeart() {
        return heart;
    }

    public void setHeart(boolean heart) {
        this.heart = heart;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public PaintingTaskBrief getPaintingTaskBrief() {
        return paintingTaskBrief;
    }

    public NewsReward getReward() {
        return reward;
    }

    public String getReferenceKey() {
        return referenceKey;
    }

    public String getUrl() {
        return url;
    }
}
