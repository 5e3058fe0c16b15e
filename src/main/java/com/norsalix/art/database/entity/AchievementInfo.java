/*
 * Row type for one achievement, with an int id, a data-set string and a collect level. Room stores
 * it and LoganSquare maps it to JSON. equals, hashCode and toString cover all three fields.
 */
package com.norsalix.art.database.entity;

import androidx.room.Entity;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.WindowUtils;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ResourceLookup;

import java.io.Serializable;

@Entity
@JsonObject
public final class AchievementInfo implements Serializable {
    public int id;

    public String achieveAchieveDataSet;

    public int collectLevel;

    @Override
    public final int hashCode() {
        // Folds in id, then the string, then collectLevel, with 31 as the multiplier. These are
        // the same fields equals compares, so equal objects hash alike.
        int hash = Integer.hashCode(this.id) * 31;
        hash = ResourceLookup.accumulateHash(this.achieveAchieveDataSet, hash, 31);
        return Integer.hashCode(this.collectLevel) + hash;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof AchievementInfo))
            return false;

        AchievementInfo info = (AchievementInfo) object;
        if (this.id != info.id)
            return false;

        if (!Intrinsics.areEqual(this.achieveAchieveDataSet, info.achieveAchieveDataSet))
            return false;

        if (this.collectLevel != info.collectLevel)
            return false;

        return true;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String achieveAchieveDataSet = this.achieveAchieveDataSet;
        int collectLevel = this.collectLevel;
        return WindowUtils.finishString(WindowUtils.newStringBuilder("AchievementInfo(id=", id, ", achieveAchieveDataSet=", achieveAchieveDataSet, ", collectLevel="), collectLevel, ")");
    }

    public AchievementInfo(int id, String achieveAchieveDataSet, int collectLevel) {
        Intrinsics.checkNotNullParameter(achieveAchieveDataSet, "achieveAchieveDataSet");
        this.id = id;
        this.achieveAchieveDataSet = achieveAchieveDataSet;
        this.collectLevel = collectLevel;
    }

    /**
     * This no-arg form, used by LoganSquare's parse, starts with id 0, an empty string and level
     * 0. Keys absent from the JSON keep those values.
     */
    public AchievementInfo() {
        this(0, "", 0);
    }
}
