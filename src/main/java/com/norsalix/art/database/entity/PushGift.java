package com.norsalix.art.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room entity of table push_gift_info: a gift delivered by a push message, with the time it was
 * stored.
 */
@Entity(tableName = "push_gift_info")
public final class PushGift implements Serializable {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public String id;

    @ColumnInfo(name = "updated_time")
    public long updateTime;

    public PushGift(String id, long updateTime) {
        this.id = id;
        this.updateTime = updateTime;
    }

    public PushGift() {
        this("", 0L);
    }
}
