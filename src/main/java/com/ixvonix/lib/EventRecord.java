/*
 * Immutable value pair of an integer event type and a long timestamp. equals, hashCode and
 * toString all use both fields, so two records with the same values are interchangeable as map
 * keys or set members.
 */
package com.ixvonix.lib;

public final class EventRecord {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int i, long j) {
        this.eventType = i;
        this.eventTimestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventRecord) {
            EventRecord eventRecord = (EventRecord) obj;
            return this.eventType == eventRecord.eventType && this.eventTimestamp == eventRecord.eventTimestamp;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.eventTimestamp;
        // The 64-bit timestamp is folded to 32 bits by XORing its high and low halves, as
        // Long.hashCode does, and then mixed with the scaled type, so equal records always produce
        // equal hashes.
        return ((this.eventType ^ 1000003) * 1000003) ^ ((int) ((j >>> 32) ^ j));
    }

    @Override
    public final String toString() {
        int i = this.eventType;
        long j = this.eventTimestamp;
        // 81 is only the starting capacity; the builder grows if the text turns out longer.
        StringBuilder sb = new StringBuilder(81);
        sb.append("EventRecord{eventType=");
        sb.append(i);
        sb.append(", eventTimestamp=");
        sb.append(j);
        sb.append("}");
        return sb.toString();
    }
}
