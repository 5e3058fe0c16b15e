package com.norsalix.art.model;

import android.content.Context;

/**
 * One part of the saved game that is kept in the cloud (settings, hints, pictures, gifts...).
 * Each part knows how to write itself into the app's local data and how to merge with it.
 */
public abstract class SaveGameBaseData {
    /** Replaces the local data of this part by this snapshot. */
    public abstract void applyToLocal(Context context);

    /** Merges this snapshot with the local data; the flags tell which side wins. */
    public abstract void mergeLocalData(Context context, boolean z, boolean z2);
}
