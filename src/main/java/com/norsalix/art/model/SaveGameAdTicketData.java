/*
 * Keeps the ad ticket count in step with the integer stored under prefAdTicketCount through
 * AnalyticsLogger. getLocalData snapshots the stored count. mergeLocalData folds the stored count
 * into a loaded snapshot by one of two rules. applyToLocal writes the snapshot's count back. type
 * and offset are only carried through construction and JSON.
 */
package com.norsalix.art.model;

import android.content.Context;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AnalyticsLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The saved-game part "type_ad_ticket": the ad ticket count kept in "prefAdTicketCount", with the
 * same type and offset fields as the diamond part.
 */
@JsonObject
public final class SaveGameAdTicketData extends SaveGameBaseData {

    public static final Companion Companion = new Companion(null);
    @JsonField(name = "ad_ticket_count")
    private int adTicketCount;
    @JsonField(name = "type")
    private long type;
    @JsonField(name = "offset")
    private long offset;

    /**
     * Mask 7 sets all three bits, so the arguments are ignored and the object starts with count 0,
     * type 1 and offset 0.
     */
    public SaveGameAdTicketData() {
        this(0, 0L, 0L, 7, null);
    }

    public SaveGameAdTicketData(int adTicketCount, long type, long offset) {
        this.adTicketCount = adTicketCount;
        this.type = type;
        this.offset = offset;
    }

    public SaveGameAdTicketData(int adTicketCount, long type, long offset, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults the count to 0, bit 2 defaults type to 1, bit 4 defaults offset to 0.
        this((mask & 1) != 0 ? 0 : adTicketCount, (mask & 2) != 0 ? 1 : type, (mask & 4) != 0 ? 0 : offset);
    }

    public int getAdTicketCount() {
        return adTicketCount;
    }

    public void setAdTicketCount(int adTicketCount) {
        this.adTicketCount = adTicketCount;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    /**
     * replace is checked first and makes the stored count win. Otherwise add sums the counts,
     * treating a negative stored count as 0: loaded 3 with stored 5 gives 8, and loaded 3 with
     * stored -2 gives 3. With both flags false nothing changes.
     */
    @Override
    public void mergeLocalData(Context context, boolean replace, boolean add) {
        int local = AnalyticsLogger.getIntOrDefault(context, 0, "prefAdTicketCount");
        if (replace) {
            this.adTicketCount = local;
        } else if (add) {
            this.adTicketCount += Math.max(local, 0);
        }
    }

    @Override
    public void applyToLocal(Context context) {
        // Writes only when the stored value differs, skipping a redundant store.
        if (AnalyticsLogger.getInt(context, "prefAdTicketCount") != this.adTicketCount) {
            AnalyticsLogger.putInt(context, this.adTicketCount, "prefAdTicketCount");
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public SaveGameAdTicketData getLocalData(Context context) {
            // Mask 6 sets bits 2 and 4, so the zeros passed here are replaced by type 1 and offset
            // 0. The count comes from the preference, or is 0 when the preference is absent.
            return new SaveGameAdTicketData(AnalyticsLogger.getIntOrDefault(context, 0, "prefAdTicketCount"), 0L, 0L, 6, null);
        }
    }
}
