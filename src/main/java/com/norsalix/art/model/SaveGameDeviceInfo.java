/*
 * Holds the save-game record for the device a save came from: an instance id and a millisecond
 * timestamp. Local data is only read, never written back. getLocalData and mergeLocalData both
 * take the id from Analytics.getSavedGameDeviceId and the time from the system clock, and
 * applyToLocal changes no local state.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Analytics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.Intrinsics;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class SaveGameDeviceInfo extends SaveGameBaseData {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @JsonField(name = "instance_id")
    @Nullable
    private String instanceId;
    @JsonField(name = "timestamp")
    @Nullable
    private Long timestamp;

    public SaveGameDeviceInfo() {
        // Mask 3 sets both bits, so the constructor below gives instanceId the empty string and
        // timestamp 0 rather than null, and serialize will therefore write both keys.
        this(null, null, 3, null);
    }

    public SaveGameDeviceInfo(@Nullable String str, @Nullable Long l) {
        this.instanceId = str;
        this.timestamp = l;
    }

    public SaveGameDeviceInfo(String str, Long l, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i replaces str with "" and bit 2 replaces l with 0; with i = 3 both arguments
        // are ignored.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? Long.valueOf(0L) : l);
    }

    @Nullable
    public final String getInstanceId() {
        return this.instanceId;
    }

    public final void setInstanceId(@Nullable String str) {
        this.instanceId = str;
    }

    @Nullable
    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(@Nullable Long l) {
        this.timestamp = l;
    }

    @Override
    public void mergeLocalData(@NotNull Context context, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Lazy lazyValue = Analytics.syncStateHolder;
        this.instanceId = Analytics.getSavedGameDeviceId(context);
        this.timestamp = Long.valueOf(System.currentTimeMillis());
    }

    @Override
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @WorkerThread
        @NotNull
        public final SaveGameDeviceInfo getLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Lazy lazyValue = Analytics.syncStateHolder;
            return new SaveGameDeviceInfo(Analytics.getSavedGameDeviceId(context), Long.valueOf(System.currentTimeMillis()));
        }
    }
}
