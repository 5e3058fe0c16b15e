/*
 * Row type for one discover entry: an int id, a user id, a task list held as JSON text, a list
 * type and a date string. Room stores it and LoganSquare maps it to JSON. Equality and hashing
 * cover all five fields. Two constructors let callers either pass every value or take defaults
 * chosen by a bitmask.
 */
package com.norsalix.art.database.entity;

import androidx.room.Entity;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.WindowUtils;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ResourceLookup;
import com.ixvonix.lib.StringBuilderUtil;

import java.io.Serializable;

@Entity
@JsonObject
public final class DiscoverPictureInfo implements Serializable {
    public int id;

    public String userId;

    public String taskListJson;

    public int taskListType;

    public String date;

    public DiscoverPictureInfo() {
        // Mask 31 is binary 11111, so bits 2, 4, 8 and 16 are all set. The mask constructor
        // therefore yields id 0, userId "", taskListJson "", taskListType 0 and date "", ignoring
        // the nulls passed here.
        this(0, 31, null, null, null);
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.id) * 31;
        hash = ResourceLookup.accumulateHash(this.userId, hash, 31);
        hash = ResourceLookup.accumulateHash(this.taskListJson, hash, 31);
        hash = StringBuilderUtil.combineIntHash(this.taskListType, hash, 31);
        // date is hashed with String.hashCode directly, so it must be non-null. The constructors
        // make sure it is non-null when the object is created.
        return this.date.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof DiscoverPictureInfo))
            return false;

        DiscoverPictureInfo info = (DiscoverPictureInfo) object;
        if (this.id != info.id)
            return false;

        if (!Intrinsics.areEqual(this.userId, info.userId))
            return false;

        if (!Intrinsics.areEqual(this.taskListJson, info.taskListJson))
            return false;

        if (this.taskListType != info.taskListType)
            return false;

        if (!Intrinsics.areEqual(this.date, info.date))
            return false;

        return true;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String userId = this.userId;
        String taskListJson = this.taskListJson;
        int taskListType = this.taskListType;
        String date = this.date;
        StringBuilder builder = WindowUtils.newStringBuilder("DiscoverPictureInfo(id=", id, ", userId=", userId, ", taskListJson=");
        builder.append(taskListJson).append(", taskListType=").append(taskListType).append(", date=");
        return WindowUtils.finishString(builder, date, ")");
    }

    public DiscoverPictureInfo(int id, String userId, String taskListJson, int taskListType, String date) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(taskListJson, "taskListJson");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.userId = userId;
        this.taskListJson = taskListJson;
        this.taskListType = taskListType;
        this.date = date;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public DiscoverPictureInfo(int taskListType, int defaultsMask, String userId, String taskListJson, String date) {
        // id is always 0 here, and bit 1 is never tested. For example, mask 6 with taskListType 5
        // and date "d" gives userId "", taskListJson "", taskListType 5 and date "d".
        this(0, (defaultsMask & 2) != 0 ? "" : userId, (defaultsMask & 4) != 0 ? "" : taskListJson, (defaultsMask & 8) != 0 ? 0 : taskListType, (defaultsMask & 16) != 0 ? "" : date);
    }
}
