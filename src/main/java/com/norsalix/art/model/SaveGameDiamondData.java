/*
 * Carries the player's diamond count in a save game, together with two long fields, type and
 * offset, that only travel through JSON. The count is stored locally under the key
 * prefDiamondCount, which is read and written through AnalyticsLogger. mergeLocalData folds that
 * local value into a loaded save, and applyToLocal writes the save's count back.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AnalyticsLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.DiamondFormatter;
import com.ixvonix.lib.Intrinsics;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

@JsonObject
public final class SaveGameDiamondData extends SaveGameBaseData {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @JsonField(name = "diamond_count")
    private int diamondCount;
    @JsonField(name = "type")
    private long type;
    @JsonField(name = "offset")
    private long offset;

    public SaveGameDiamondData() {
        // Mask 7 sets all three bits, giving diamondCount 0, type 1 and offset 0.
        this(0, 0, 0L, 7, null);
    }

    public SaveGameDiamondData(int i, long j, long j2) {
        this.diamondCount = i;
        this.type = j;
        this.offset = j2;
    }

    public SaveGameDiamondData(int i, long j, long j2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // The defaults are not all zero: a set bit 2 gives type 1. getLocalData passes mask 6,
        // which keeps its count but takes type 1 and offset 0.
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? 1 : j, (i2 & 4) != 0 ? 0 : j2);
    }

    public final int getDiamondCount() {
        return this.diamondCount;
    }

    public final void setDiamondCount(int i) {
        this.diamondCount = i;
    }

    public final long getType() {
        return this.type;
    }

    public final void setType(long j) {
        this.type = j;
    }

    public final long getOffset() {
        return this.offset;
    }

    public final void setOffset(long j) {
        this.offset = j;
    }

    @Override
    public void mergeLocalData(@NotNull Context context, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Lazy lazyValue = DiamondFormatter.holder;
        // Reads the local count, passing 0 as the fallback to getIntOrDefault.
        int i = AnalyticsLogger.getIntOrDefault(context, 0, "prefDiamondCount");
        // With z the local count wins outright. Otherwise z2 adds the local count to the saved
        // one, clamping negatives to 0: saved 50 plus local 20 gives 70, and a local -5 adds
        // nothing. With both false the saved count is kept.
        if (z) {
            this.diamondCount = i;
        } else if (z2) {
            this.diamondCount += Math.max(i, 0);
        }
    }

    @Override
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Writes only when the stored value differs, so an unchanged count causes no write.
        if (AnalyticsLogger.getInt(context, "prefDiamondCount") != this.diamondCount) {
            AnalyticsLogger.putInt(context, this.diamondCount, "prefDiamondCount");
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @WorkerThread
        @NotNull
        public final SaveGameDiamondData getLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Lazy lazyValue = DiamondFormatter.holder;
            return new SaveGameDiamondData(AnalyticsLogger.getIntOrDefault(context, 0, "prefDiamondCount"), 0, 0, 6, null);
        }

        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Lazy lazyValue = DiamondFormatter.holder;
            AnalyticsLogger.putInt(context, 0, "prefDiamondCount");
        }
    }
}
