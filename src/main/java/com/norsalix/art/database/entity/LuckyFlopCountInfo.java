/*
 * Stores in Room's lucky_flop_count_info table a user's flipped-card count for one date, under a
 * generated row id.
 */
package com.norsalix.art.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room entity of table lucky_flop_count_info: how many cards a user has flipped on one date.
 */
@Entity(tableName = "lucky_flop_count_info")
public final class LuckyFlopCountInfo implements Serializable {
    /**
     * Room treats an id of 0 as unset on insert and assigns the next id, so new rows should keep 0
     * here.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;

    @ColumnInfo(name = "user_id")
    public String userId;

    @ColumnInfo(name = "flipped_count")
    public int flippedCount;

    @ColumnInfo(name = "date")
    public String date;

    public LuckyFlopCountInfo(long id, String userId, int flippedCount, String date) {
        this.id = id;
        this.userId = userId;
        this.flippedCount = flippedCount;
        this.date = date;
    }

    public LuckyFlopCountInfo() {
        this(0L, "", 0, "");
    }
}
