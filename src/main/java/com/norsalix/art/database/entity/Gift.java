/*
 * Row type for a gift, keyed by a string id and carrying the time it was last updated. Room stores
 * it with id as the primary key, and LoganSquare maps it to JSON. Equality and hashing use both
 * fields.
 */
package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Intrinsics;

import java.io.Serializable;

@Entity
@JsonObject
public final class Gift implements Serializable {
    @PrimaryKey
    @NonNull
    public String id;

    public long updateTime;

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so hashCode needs a non-null id, which @NonNull and
        // the constructors provide. Example: id "" and updateTime 0 hash to 0*31 + 0 = 0.
        return (this.id.hashCode() * 31 + Long.hashCode(this.updateTime));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof Gift))
            return false;

        Gift gift = (Gift) object;
        if (!Intrinsics.areEqual(this.id, gift.id))
            return false;

        if (this.updateTime != gift.updateTime)
            return false;

        return true;
    }

    @Override
    public final String toString() {
        String id = this.id;
        long updateTime = this.updateTime;
        StringBuilder builder = new StringBuilder();
        builder.append("Gift(id=");
        builder.append(id);
        builder.append(", updateTime=");
        builder.append(updateTime);
        builder.append(")");
        return builder.toString();
    }

    public Gift(String id, long updateTime) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.updateTime = updateTime;
    }

    /**
     * The no-arg constructor that LoganSquare and Room use goes through Gift(int) to Gift("", 0L),
     * giving an empty id and a time of 0.
     */
    public Gift() {
        this(0);
    }

    // Creates a gift with default values; the argument is not used.
    public Gift(int ignored) {
        this("", 0L);
    }
}
