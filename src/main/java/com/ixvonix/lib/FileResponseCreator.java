/*
 * Rebuilds FileResponse objects from a Parcel, reading three ints, two longs and two strings in
 * that fixed order, which must match the order they were written in; newArray supplies typed
 * arrays of the requested size.
 */
package com.ixvonix.lib;

import android.os.Parcel;
import android.os.Parcelable;

import com.tonyodev.fetch2core.server.FileResponse;

public final class FileResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        int readInt = source.readInt();
        int readInt2 = source.readInt();
        int readInt3 = source.readInt();
        long readLong = source.readLong();
        long readLong2 = source.readLong();
        String readString = source.readString();
        // A null string in the parcel becomes "", so the FileResponse never gets a null for either
        // string field.
        if (readString == null) {
            readString = "";
        }
        String readString2 = source.readString();
        return new FileResponse(readInt, readInt2, readInt3, readLong, readLong2, readString, readString2 != null ? readString2 : "");
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FileResponse[size];
    }
}
