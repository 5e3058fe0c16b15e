/*
 * Holds a saved hint state (a hint count, two timestamps, a type and an offset) and moves it
 * between this object and the app's preferences. getLocalData builds an instance from three
 * preference keys, and applyToLocal writes the same three keys back. mergeLocalData folds the
 * local values into this instance according to two flags, and clearLocalData resets them. Type and
 * offset pass only through JSON and the constructors, never through preferences.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.ClampUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.HintRewardManager;
import com.ixvonix.lib.Intrinsics;

import org.jetbrains.annotations.NotNull;

@JsonObject
public final class SaveGameHintData extends SaveGameBaseData {
    /**
     * Holds the static operations that work on the preference store rather than on one instance.
     */
    public static final @NotNull Companion Companion = new Companion(null);
    @JsonField(name = "hint_count")
    private int hintCount;
    @JsonField(name = "last_reward_timestamp")
    private long lastRewardTimestamp;
    @JsonField(name = "periodical_fill_timestamp")
    private long periodicalFillTimeStamp;
    @JsonField(name = "type")
    private long type;
    @JsonField(name = "offset")
    private long offset;

    /**
     * Mask 31 sets all five bits, so the count comes from HintRewardManager.defaultHintCount(),
     * both timestamps are 0, type is 1 and offset is 0.
     */
    public SaveGameHintData() {
        this(0, 0, 0, 0, 0, 31, null);
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
    public SaveGameHintData(int hintCount, long lastRewardTimestamp, long periodicalFillTimeStamp, long type,
            long offset, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is the count, 2 the last-reward time, 4 the fill time, 8 the type and 0x10 the
        // offset. For example, mask 24 sets bits 8 and 0x10: the given count and timestamps are
        // kept, while type becomes 1 and offset 0.
        this((mask & 1) != 0 ? HintRewardManager.defaultHintCount() : hintCount,
                (mask & 2) != 0 ? 0L : lastRewardTimestamp,
                (mask & 4) != 0 ? 0L : periodicalFillTimeStamp,
                (mask & 8) != 0 ? 1L : type,
                (mask & 0x10) == 0 ? offset : 0L);
    }

    public SaveGameHintData(int hintCount, long lastRewardTimestamp, long periodicalFillTimeStamp, long type,
            long offset) {
        this.hintCount = hintCount;
        this.lastRewardTimestamp = lastRewardTimestamp;
        this.periodicalFillTimeStamp = periodicalFillTimeStamp;
        this.type = type;
        this.offset = offset;
    }

    public final int getHintCount() {
        return hintCount;
    }

    public final void setHintCount(int hintCount) {
        this.hintCount = hintCount;
    }

    public final long getLastRewardTimestamp() {
        return lastRewardTimestamp;
    }

    public final void setLastRewardTimestamp(long lastRewardTimestamp) {
        this.lastRewardTimestamp = lastRewardTimestamp;
    }

    public final long getPeriodicalFillTimeStamp() {
        return periodicalFillTimeStamp;
    }

    public final void setPeriodicalFillTimeStamp(long periodicalFillTimeStamp) {
        this.periodicalFillTimeStamp = periodicalFillTimeStamp;
    }

    public final long getType() {
        return type;
    }

    public final void setType(long type) {
        this.type = type;
    }

    public final long getOffset() {
        return offset;
    }

    public final void setOffset(long offset) {
        this.offset = offset;
    }

    @Override
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each value is written only when it differs from what is stored, so an unchanged save
        // causes no preference writes. putPrefInt takes the value before the key, while
        // putPrefLong takes the key first.
        int localHintCount = AnalyticsLogger.getPrefInt(context, "prefRewardHintCount");
        if (localHintCount != this.hintCount) {
            AnalyticsLogger.putPrefInt(context, this.hintCount, "prefRewardHintCount");
        }
        long localLastRewardTimestamp =
                AnalyticsLogger.getPrefLong(context, "prefLastRewardHintTimestamp");
        if (localLastRewardTimestamp != this.lastRewardTimestamp) {
            AnalyticsLogger.putPrefLong(context, "prefLastRewardHintTimestamp",
                    this.lastRewardTimestamp);
        }

        long localPeriodicalFillTimestamp =
                AnalyticsLogger.getPrefLong(context, "prefPeriodicalHintFillTimestamp");
        if (localPeriodicalFillTimestamp != this.periodicalFillTimeStamp) {
            AnalyticsLogger.putPrefLong(context, "prefPeriodicalHintFillTimestamp",
                    this.periodicalFillTimeStamp);
        }
    }

    @Override
    public void mergeLocalData(@NotNull Context context, boolean preferLocal, boolean preferCloud) {
        Intrinsics.checkNotNullParameter(context, "context");
        int localHintCount = AnalyticsLogger.getPrefInt(context, "prefRewardHintCount");
        long localLastRewardTimestamp =
                AnalyticsLogger.getPrefLong(context, "prefLastRewardHintTimestamp");
        long localPeriodicalFillTimestamp =
                AnalyticsLogger.getPrefLong(context, "prefPeriodicalHintFillTimestamp");

        if (preferLocal) {
            // Local values replace the cloud ones outright.
            this.hintCount = localHintCount;
            this.lastRewardTimestamp = localLastRewardTimestamp;
            this.periodicalFillTimeStamp = localPeriodicalFillTimestamp;
        } else if (preferCloud) {
            // Only hints above the default count are treated as earned locally and added to the
            // cloud count. With a default of 3, a cloud count of 4 and a local count of 5, the
            // count becomes 6; a local count of 2 gives max(0, -1) = 0 and leaves it at 4.
            int addedHintCount = Math.max(0, localHintCount - HintRewardManager.defaultHintCount());
            this.hintCount += addedHintCount;
            // Each timestamp is combined with its local value through ClampUtils.coerceAtLeast,
            // with the local value as the bound.
            this.lastRewardTimestamp =
                    ClampUtils.coerceAtLeast(this.lastRewardTimestamp, localLastRewardTimestamp);
            this.periodicalFillTimeStamp =
                    ClampUtils.coerceAtLeast(this.periodicalFillTimeStamp, localPeriodicalFillTimestamp);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The count is reset to the default value rather than removed, while the two
            // timestamps are deleted.
            AnalyticsLogger.putPrefInt(context, HintRewardManager.defaultHintCount(), "prefRewardHintCount");
            AnalyticsLogger.removePref(context, "prefLastRewardHintTimestamp");
            AnalyticsLogger.removePref(context, "prefPeriodicalHintFillTimestamp");
        }

        @WorkerThread
        public final @NotNull SaveGameHintData getLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Mask 24 substitutes type 1 and offset 0, so the 0L arguments here are not used; the
            // three preference values pass through unchanged.
            return new SaveGameHintData(AnalyticsLogger.getPrefInt(context, "prefRewardHintCount"),
                    AnalyticsLogger.getPrefLong(context, "prefLastRewardHintTimestamp"),
                    AnalyticsLogger.getPrefLong(context, "prefPeriodicalHintFillTimestamp"),
                    0L,
                    0L, 24, null);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker none) {
            this();
        }
    }
}
