/*
 * Immutable value for one meteor: a start point, an end point, a color, a start time, an end time
 * and an isDown flag. getControlPoint derives a bend point for a curved path between the two
 * endpoints. equals, hashCode and toString work over all six fields.
 */
package com.ixvonix.lib;

import android.graphics.Point;

public final class Meteor {
    public final int color;
    public final Point end;
    public final long endTime;
    public final boolean isDown;
    public final Point start;
    public final long startTime;

    public Meteor(Point start, Point end, int color, long startTime, long endTime, boolean isDown) {
        this.start = start;
        this.end = end;
        this.color = color;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isDown = isDown;
    }

    /**
     * x is the integer midpoint of the endpoints. y is the integer midpoint plus a fifth of the
     * straight-line distance, rounded. Example: start (0,0) and end (300,400) give distance 500
     * and an offset of 100, so the control point is (150, 300).
     */
    public final Point getControlPoint() {
        int startX = this.start.x;
        int endX = this.end.x;
        int midX = (startX + endX) / 2;
        int startY = this.start.y;
        int endY = this.end.y;
        return new Point(midX, ResultUtils.roundToInt(((float) Math.sqrt(((endY - startY) * (endY - startY)) + ((endX - startX) * (endX - startX)))) * 0.2f) + ((startY + endY) / 2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Meteor)) {
            return false;
        }
        Meteor meteor = (Meteor) obj;
        if (!RuntimeChecks.areEqual(this.start, meteor.start)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.end, meteor.end)) {
            return false;
        }
        if (this.color != meteor.color) {
            return false;
        }
        if (this.startTime != meteor.startTime) {
            return false;
        }
        if (this.endTime != meteor.endTime) {
            return false;
        }
        if (this.isDown != meteor.isDown) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields start, end, color, startTime and endTime with multiplier 31, then adds
        // 1 when isDown is true. These are the same six fields that equals compares.
        return StringBuilderUtil.hashLong(this.endTime, StringBuilderUtil.hashLong(this.startTime, StringBuilderUtil.hashInt(this.color, (this.end.hashCode() + (this.start.hashCode() * 31)) * 31, 31), 31), 31) + (this.isDown ? 1 : 0);
    }

    @Override
    public final String toString() {
        return WindowUtils.appendTail(new StringBuilder("Meteor(start=").append(this.start).append(", end=").append(this.end).append(", color=").append(this.color).append(", startTime=").append(this.startTime).append(", endTime=").append(this.endTime).append(", isDown="), this.isDown, ")");
    }
}
