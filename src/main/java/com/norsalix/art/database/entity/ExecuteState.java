/*
 * Holds the stored progress of one task: its id, the record of executed regions, a status string,
 * the last update time and three counters. Room stores it and LoganSquare maps it to JSON.
 * Instances compare by value across all seven fields. updateFrom lets a held object take on a
 * newer copy of the same task.
 */
package com.norsalix.art.database.entity;

import androidx.room.Entity;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ResourceLookup;
import com.ixvonix.lib.StringBuilderUtil;
import com.ixvonix.lib.WindowUtils;

import java.io.Serializable;

@Entity
@JsonObject
public final class ExecuteState implements Serializable {
    public String id;

    public String executedRegions;

    public String status;

    public long updatedTime;

    public int sectionCount;

    public int seconds;

    public int lockColor;

    /**
     * Copies every field except id, and only when both ids are equal. A state with another id is
     * ignored without error.
     */
    public final void updateFrom(ExecuteState state) {
        if (Intrinsics.areEqual(this.id, state.id)) {
            this.status = state.status;
            this.executedRegions = state.executedRegions;
            this.updatedTime = state.updatedTime;
            this.sectionCount = state.sectionCount;
            this.seconds = state.seconds;
            this.lockColor = state.lockColor;
        }

    }

    @Override
    public final int hashCode() {
        // id is hashed with String.hashCode directly, so it must be non-null here. The other
        // fields are folded in declaration order with 31 as the multiplier, which keeps hashCode
        // consistent with equals.
        int hash = this.id.hashCode() * 31;
        hash = ResourceLookup.accumulateHash(this.executedRegions, hash, 31);
        hash = ResourceLookup.accumulateHash(this.status, hash, 31);
        hash = StringBuilderUtil.combineLongHash(this.updatedTime, hash, 31);
        hash = StringBuilderUtil.combineIntHash(this.sectionCount, hash, 31);
        hash = StringBuilderUtil.combineIntHash(this.seconds, hash, 31);
        return Integer.hashCode(this.lockColor) + hash;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof ExecuteState))
            return false;

        ExecuteState state = (ExecuteState) object;
        // Fields are compared in the same order as in hashCode, and the first difference returns
        // false.
        if (!Intrinsics.areEqual(this.id, state.id))
            return false;

        if (!Intrinsics.areEqual(this.executedRegions, state.executedRegions))
            return false;

        if (!Intrinsics.areEqual(this.status, state.status))
            return false;

        if (this.updatedTime != state.updatedTime)
            return false;

        if (this.sectionCount != state.sectionCount)
            return false;

        if (this.seconds != state.seconds)
            return false;

        if (this.lockColor != state.lockColor)
            return false;

        return true;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String executedRegions = this.executedRegions;
        String status = this.status;
        long updatedTime = this.updatedTime;
        int sectionCount = this.sectionCount;
        int seconds = this.seconds;
        int lockColor = this.lockColor;
        return WindowUtils.concatToBuilder("ExecuteState(id=", id, ", executedRegions=", executedRegions, ", status=").append(status).append(", updatedTime=")
                .append(updatedTime).append(", sectionCount=").append(sectionCount).append(", seconds=").append(seconds).append(", lockColor=")
                .append(lockColor).append(")").toString();
    }

    public ExecuteState(String id, String executedRegions, String status, long updatedTime, int sectionCount, int seconds, int lockColor) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(executedRegions, "executedRegions");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.executedRegions = executedRegions;
        this.status = status;
        this.updatedTime = updatedTime;
        this.sectionCount = sectionCount;
        this.seconds = seconds;
        this.lockColor = lockColor;
    }

    /**
     * This no-arg form, which LoganSquare's parse uses, gives empty strings and zeros, except
     * seconds, which starts at -1.
     */
    public ExecuteState() {
        this("", "", "", 0L, 0, -1, 0);
    }

    // The names the Kotlin callers read: the task id, the record of painted regions, the number
    // of regions and the time of the last change.
    public final String getTaskId() {
        return this.id;
    }

    public final String getExecuteRecord() {
        return this.executedRegions;
    }

    public final int getTotalCount() {
        return this.sectionCount;
    }

    public final long getLastUpdateTime() {
        return this.updatedTime;
    }
}
