package com.ixvonix.lib;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsalix.art.activity.Merchandise;

/**
 * Parcelable.Creator of the app's parcelable values, picked by kind; kind 24 makes Merchandise,
 * reading the fields in the order Merchandise.writeToParcel writes them (count, then the type's
 * name). The purchase flag is not in the parcel, so it comes back false.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        int count = source.readInt();
        int type = StringFormatter.parseWorkPolicy(source.readString());
        return new Merchandise(count, type, false);
    }

    @Override
    public Object[] newArray(int size) {
        return new Merchandise[size];
    }
}
