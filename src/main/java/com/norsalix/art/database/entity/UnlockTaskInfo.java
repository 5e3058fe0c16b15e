package com.norsalix.art.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room entity of table unlock_task_info: a picture the user has unlocked, and how.
 */
@Entity(tableName = "unlock_task_info")
public final class UnlockTaskInfo implements Serializable {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public String taskId;

    @ColumnInfo(name = "unlock_by")
    public String unlockBy;

    public UnlockTaskInfo(String taskId, String unlockBy) {
        this.taskId = taskId;
        this.unlockBy = unlockBy;
    }

    public UnlockTaskInfo() {
        this("", "");
    }
}
