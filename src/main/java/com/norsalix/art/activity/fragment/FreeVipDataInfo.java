/*
 * Data holder of three strings, two ints, a long and a boolean. FreeVipDataInfo$$JsonObjectMapper
 * reads and writes it as JSON. equals, hashCode and toString cover all seven fields.
 */
package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Intrinsics;

/**
 * LoganSquare pairs this annotated class with FreeVipDataInfo$$JsonObjectMapper by its name
 * suffix.
 */
@JsonObject
public final class FreeVipDataInfo {

    public String startDate = "";
    public String endDate = "";
    public String taskCurrentDate = "";
    public int todayPaintedNumber = 0;
    public int vipNumber = 0;
    public long rewardEndDate = 0L;
    public boolean weekDoubleReward = false;

    public FreeVipDataInfo() {
        // All starting state comes from the field initializers: empty strings, zeros and false.
        this(0);
    }

    public FreeVipDataInfo(int flags) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreeVipDataInfo)) {
            return false;
        }
        FreeVipDataInfo that = (FreeVipDataInfo) other;
        // Two instances are equal only if all seven fields match. The strings are compared first,
        // then the numbers, then the flag.
        if (!Intrinsics.areEqual(startDate, that.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(endDate, that.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(taskCurrentDate, that.taskCurrentDate)) {
            return false;
        }
        if (todayPaintedNumber != that.todayPaintedNumber) {
            return false;
        }
        if (vipNumber != that.vipNumber) {
            return false;
        }
        if (rewardEndDate != that.rewardEndDate) {
            return false;
        }
        if (weekDoubleReward != that.weekDoubleReward) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, and the flag adds 1 or 0.
        // All defaults give 0, since "".hashCode() is 0. The three strings must not be null here.
        int result = startDate.hashCode();
        result = result * 31 + endDate.hashCode();
        result = result * 31 + taskCurrentDate.hashCode();
        result = result * 31 + Integer.hashCode(todayPaintedNumber);
        result = result * 31 + Integer.hashCode(vipNumber);
        result = result * 31 + Long.hashCode(rewardEndDate);
        result = result * 31 + (weekDoubleReward ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FreeVipDataInfo(startDate=" + startDate + ", endDate=" + endDate + ", taskCurrentDate="
                + taskCurrentDate + ", todayPaintedNumber=" + todayPaintedNumber + ", vipNumber=" + vipNumber
                + ", rewardEndDate=" + rewardEndDate + ", weekDoubleReward=" + weekDoubleReward + ")";
    }
}
