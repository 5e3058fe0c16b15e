/*
 * Holds one row of resource_status as public mutable fields, which Room maps column by column
 * through the annotations and LoganSquare maps as non-private fields. The full constructor sets
 * every column in declaration order. The no-argument constructor delegates to it with an empty id
 * and null, zero or false everywhere else. mergeFrom overwrites every column but the id from
 * another instance, so a row already keyed by its id can be refreshed in place.
 */
package com.norsalix.art.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.norsalix.art.model.Owner;

import java.io.Serializable;

/**
 * Room entity of table resource_status: a picture the user has opened, with the list data needed
 * to show it offline, its download status and whether it is collected. Also part of the saved
 * game in the cloud (JSON).
 */
@Entity(tableName = "resource_status")
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public final class ResourceState implements Serializable {
    /**
     * Primary key. The no-argument constructor sets it to an empty string rather than null, and
     * mergeFrom never changes it, so it stays the row's identity across merges.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    public String id;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "preview")
    public String preview;

    @ColumnInfo(name = "previewClean")
    public String previewClean;

    @ColumnInfo(name = "previewSquare")
    public String previewSquare;

    @ColumnInfo(name = "previewFinish")
    public String previewFinish;

    @ColumnInfo(name = "finish")
    public String finish;

    @ColumnInfo(name = "url")
    public String url;

    @ColumnInfo(name = "status")
    public String status;

    @ColumnInfo(name = "parent_theme_id")
    public String parentThemeId;

    /**
     * Boxed Long, so unlike the int columns it can hold null, which is what the no-argument
     * constructor leaves here; code reading it must handle null before unboxing.
     */
    @ColumnInfo(name = "is_collect")
    public Long isCollect;

    /**
     * Also a nullable Long that starts as null; mergeFrom copies it as is, so a null in the source
     * clears a time held here.
     */
    @ColumnInfo(name = "collect_time")
    public Long collectTime;

    @ColumnInfo(name = "sub_script")
    public int subScript;

    @ColumnInfo(name = "sub_new")
    public int subNew;

    @ColumnInfo(name = "task_type")
    public int taskType;

    @ColumnInfo(name = "preview_animation")
    public String previewAnimation;

    @ColumnInfo(name = "show_gray")
    public int showGray;

    @ColumnInfo(name = "unit_price")
    public int unitPrice;

    @ColumnInfo(name = "music")
    public String music;

    @ColumnInfo(name = "remove_watermark")
    public boolean removeWatermark;

    @ColumnInfo(name = "created_at")
    public long createdAt;

    @ColumnInfo(name = "likes")
    public int likes;

    /**
     * An object reference that mergeFrom assigns directly, so after a merge both instances point
     * to the same Owner and a change through one shows in the other.
     */
    @ColumnInfo(name = "owner")
    public Owner owner;

    @ColumnInfo(name = "ugc_reported")
    public boolean ugcReported;

    @ColumnInfo(name = "ugc_liked")
    public boolean ugcLiked;

    @ColumnInfo(name = "ugc_own")
    public boolean ugcOwn;

    @ColumnInfo(name = "blind")
    public int blind;

    @ColumnInfo(name = "anim_url")
    public String animUrl;

    @ColumnInfo(name = "designer_name")
    public String designerName;

    @ColumnInfo(name = "block")
    public int block;

    @ColumnInfo(name = "date")
    public String date;

    @ColumnInfo(name = "preview_sound")
    public String previewSound;

    @ColumnInfo(name = "finish_sound")
    public String finishSound;

    /**
     * Arguments map one to one onto the fields in declaration order. Many neighbours share a type
     * (String, int, boolean), so a swapped pair compiles without complaint and only shows up as
     * wrong data.
     */
    public ResourceState(String id, String title, String preview, String previewClean, String previewSquare, String previewFinish, String finish, String url, String status, String parentThemeId, Long isCollect, Long collectTime, int subScript, int subNew, int taskType, String previewAnimation, int showGray, int unitPrice, String music, boolean removeWatermark, long createdAt, int likes, Owner owner, boolean ugcReported, boolean ugcLiked, boolean ugcOwn, int blind, String animUrl, String designerName, int block, String date, String previewSound, String finishSound) {
        this.id = id;
        this.title = title;
        this.preview = preview;
        this.previewClean = previewClean;
        this.previewSquare = previewSquare;
        this.previewFinish = previewFinish;
        this.finish = finish;
        this.url = url;
        this.status = status;
        this.parentThemeId = parentThemeId;
        this.isCollect = isCollect;
        this.collectTime = collectTime;
        this.subScript = subScript;
        this.subNew = subNew;
        this.taskType = taskType;
        this.previewAnimation = previewAnimation;
        this.showGray = showGray;
        this.unitPrice = unitPrice;
        this.music = music;
        this.removeWatermark = removeWatermark;
        this.createdAt = createdAt;
        this.likes = likes;
        this.owner = owner;
        this.ugcReported = ugcReported;
        this.ugcLiked = ugcLiked;
        this.ugcOwn = ugcOwn;
        this.blind = blind;
        this.animUrl = animUrl;
        this.designerName = designerName;
        this.block = block;
        this.date = date;
        this.previewSound = previewSound;
        this.finishSound = finishSound;
    }

    public ResourceState() {
        this("", null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, null, 0, 0, null, false, 0L, 0,
                null, false, false, false, 0, null, null, 0, null, null, null);
    }

    /**
     * Takes over every value of the given state except the id (callers pair states by id).
     */
    public void mergeFrom(ResourceState other) {
        // Copies field by field with plain assignment, so a null field in other overwrites the
        // value here like any other value. Passing a null other throws a NullPointerException on
        // this first read, before anything changes.
        this.title = other.title;
        this.preview = other.preview;
        this.previewClean = other.previewClean;
        this.previewSquare = other.previewSquare;
        this.previewFinish = other.previewFinish;
        this.finish = other.finish;
        this.url = other.url;
        this.status = other.status;
        this.parentThemeId = other.parentThemeId;
        this.isCollect = other.isCollect;
        this.collectTime = other.collectTime;
        this.subScript = other.subScript;
        this.subNew = other.subNew;
        this.taskType = other.taskType;
        this.previewAnimation = other.previewAnimation;
        this.showGray = other.showGray;
        this.unitPrice = other.unitPrice;
        this.music = other.music;
        this.removeWatermark = other.removeWatermark;
        // createdAt is copied too, so the merged row takes the source's creation time instead of
        // keeping its own.
        this.createdAt = other.createdAt;
        this.likes = other.likes;
        this.owner = other.owner;
        this.ugcReported = other.ugcReported;
        this.ugcLiked = other.ugcLiked;
        this.ugcOwn = other.ugcOwn;
        this.blind = other.blind;
        this.animUrl = other.animUrl;
        this.designerName = other.designerName;
        this.block = other.block;
        this.date = other.date;
        this.previewSound = other.previewSound;
        this.finishSound = other.finishSound;
    }
}
