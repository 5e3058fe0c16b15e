/*
 * Holds two integer intervals that Gson fills from the JSON keys first_interval and
 * others_interval, with value-based equality, hashing and a readable string form.
 */
package com.ixvonix.lib;

import com.google.gson.annotations.SerializedName;

public final class AdInterval {
    @SerializedName("first_interval")
    private int firstInterval;

    @SerializedName("others_interval")
    private int othersInterval;

    public AdInterval() {
        this(0);
    }

    public final int getFirstInterval() {
        return this.firstInterval;
    }

    public final int getOthersInterval() {
        return this.othersInterval;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof AdInterval) {
            AdInterval adInterval = (AdInterval) object;
            if (this.firstInterval != adInterval.firstInterval) {
                return false;
            }
            return this.othersInterval == adInterval.othersInterval;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31 * first + others, so intervals 2 and 3 hash to 65; this
        // matches equals, which compares the same two fields.
        return Integer.hashCode(this.othersInterval) + (Integer.hashCode(this.firstInterval) * 31);
    }

    @Override
    public final String toString() {
        return "AdInterval(firstInterval=" + this.firstInterval + ", othersInterval=" + this.othersInterval + ")";
    }

    /**
     * Leaves both fields at zero, so they hold data once Gson deserialization writes them.
     */
    public AdInterval(int i) {
        this.firstInterval = 0;
        this.othersInterval = 0;
    }
}
