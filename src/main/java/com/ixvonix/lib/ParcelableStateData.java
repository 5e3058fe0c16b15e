/*
 * Immutable record of timing, flags, a list of int-long entries, an offset, a size and three int
 * dimensions, built from a Parcel or from plain values. The Parcel constructor reads in a fixed
 * order: a long, three flag bytes, an int count followed by that many int-long pairs, a long, a
 * flag byte, a long, then three ints. Data laid out in any other order shifts every later field.
 */
package com.ixvonix.lib;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParcelableStateData {
    public final long startTimeMs;
    public final boolean isKeyframe;
    public final boolean isSeekable;
    public final boolean isLive;
    public final List entries;
    public final long offset;
    public final boolean isEncrypted;
    public final long sizeBytes;
    public final int width;
    public final int height;
    public final int rotation;

    public ParcelableStateData(Parcel parcel) {
        this.startTimeMs = parcel.readLong();
        boolean z = false;
        // A flag is true only for byte 1; 0 or any other byte reads as false.
        this.isKeyframe = parcel.readByte() == (byte) 1;
        this.isSeekable = parcel.readByte() == (byte) 1;
        this.isLive = parcel.readByte() == (byte) 1;
        int readInt = parcel.readInt();
        // A count of zero gives an empty list; a negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i < readInt; i++) {
            arrayList.add(new IndexTimestamp(parcel.readInt(), parcel.readLong()));
        }
        this.entries = Collections.unmodifiableList(arrayList);
        this.offset = parcel.readLong();
        if (parcel.readByte() == (byte) 1) {
            z = true;
        }
        this.isEncrypted = z;
        this.sizeBytes = parcel.readLong();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.rotation = parcel.readInt();
    }

    public ParcelableStateData(long startTimeMs, boolean isKeyframe, boolean isSeekable, boolean isLive,
            ArrayList arrayList, long offset, boolean isEncrypted, long sizeBytes, int width, int height,
            int rotation) {
        this.startTimeMs = startTimeMs;
        this.isKeyframe = isKeyframe;
        this.isSeekable = isSeekable;
        this.isLive = isLive;
        // unmodifiableList wraps without copying, so later changes to the caller's ArrayList show
        // through entries.
        this.entries = Collections.unmodifiableList(arrayList);
        this.offset = offset;
        this.isEncrypted = isEncrypted;
        this.sizeBytes = sizeBytes;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
