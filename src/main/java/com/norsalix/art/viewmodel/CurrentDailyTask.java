/*
 * Value holder for a daily task's date string and count, serialized by its generated LoganSquare
 * mapper. Equality and hashing use both fields.
 */
package com.norsalix.art.viewmodel;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Intrinsics;

@JsonObject
public final class CurrentDailyTask {

    public long count;
    /**
     * Starts as an empty string rather than null.
     */
    public String date = "";

    public CurrentDailyTask() {
        // Delegates to the int constructor, which sets nothing, so both constructors leave the
        // field defaults.
        this(0);
    }

    public CurrentDailyTask(int ignored) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CurrentDailyTask) {
                CurrentDailyTask other = (CurrentDailyTask) obj;
                // Two tasks are equal only when both date and count match.
                return !Intrinsics.areEqual(this.date, other.date) ? false : this.count == other.count;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int dateHash = this.date.hashCode();
        // Combines the two field hashes with the usual multiplier of 31, consistent with equals.
        return dateHash * 31 + Long.hashCode(this.count);
    }

    @Override
    public String toString() {
        return "CurrentDailyTask(date=" + this.date + ", count=" + this.count + ')';
    }
}
