/*
 * Gson model that pairs one country code with its list of time zones and compares by value. The
 * no-argument constructor sets an empty code and an empty list, so both fields are non-null when
 * the JSON omits them. Gson fills the fields that are present by reflection, even though they are
 * final.
 */
package com.ixvonix.lib;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TimeZoneData
{
    @SerializedName("countryCode")
    @NotNull
    private final String countryCode;
    @SerializedName("timezones")
    @NotNull
    private final List<String> timezones;
    
    public TimeZoneData() {
        this.countryCode = "";
        this.timezones = new ArrayList<String>();
    }
    
    @NotNull
    public final String getCountryCode() {
        return this.countryCode;
    }
    
    @NotNull
    public final List<String> getTimezones() {
        return this.timezones;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeZoneData)) {
            return false;
        }
        final TimeZoneData other = (TimeZoneData) o;
        // Both fields are compared with null-safe equality; lists are equal only when they hold
        // the same elements in the same order.
        if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timezones, other.timezones)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the code's hash plus the list's hash, using the same fields that
        // equals compares. Example: an empty code hashes to 0 and an empty list to 1, giving
        // 31*0+1 = 1.
        final int result = this.countryCode.hashCode() * 31;
        return this.timezones.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TimeZoneData(countryCode=" + this.countryCode + ", timezones=" + this.timezones + ")";
    }
}
