/*
 * Parcelable creator whose kind decides what it restores. Kind 0 builds a ParcelableSparseArray,
 * and any other kind delegates to ExtendableSavedState.CREATOR. Both createFromParcel overloads
 * and newArray switch on the same kind, so a single instance always produces a single element
 * type.
 */
package com.ixvonix.lib;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelableCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.kind) {
            default: {
                // The delegation casts ExtendableSavedState.CREATOR to ClassLoaderCreator. If that
                // creator does not implement the interface, the cast throws ClassCastException.
                return ((Parcelable.ClassLoaderCreator) ExtendableSavedState.CREATOR).createFromParcel(parcel, null);
            }
            case 0: {
                return new ParcelableSparseArray(parcel, null);
            }
        }
    }

    @Override
    public final Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
        switch (this.kind) {
            default: {
                return ((Parcelable.ClassLoaderCreator) ExtendableSavedState.CREATOR).createFromParcel(parcel, classLoader);
            }
            case 0: {
                return new ParcelableSparseArray(parcel, classLoader);
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.kind) {
            default: {
                // The array type must match what createFromParcel returns for the same kind,
                // otherwise storing the created objects into the array fails.
                return new ExtendableSavedState[n];
            }
            case 0: {
                return new ParcelableSparseArray[n];
            }
        }
    }
}
