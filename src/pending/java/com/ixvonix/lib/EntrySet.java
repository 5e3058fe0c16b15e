/*
 * A list of track-selection entries, stored as ImmutableCollection2.copyOf returns it. equals
 * requires the exact EntrySet class and equal items, and hashCode is the items' hash. EMPTY wraps
 * ImmutableObjectArray.EMPTY.
 */
package com.ixvonix.lib;

public final class EntrySet implements MarkerInterface5 {
    public static final EntrySet EMPTY;
    public final ImmutableCollection2 items;

    static {
        ImmutableListBuilder immutableListBuilder = ImmutableCollection2.EMPTY_BUILDER;
        EMPTY = new EntrySet(ImmutableObjectArray.EMPTY);
    }

    public EntrySet(ImmutableCollection2 immutableCollection2) {
        this.items = ImmutableCollection2.copyOf(immutableCollection2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || EntrySet.class != other.getClass()) {
            return false;
        }
        return this.items.equals(((EntrySet) other).items);
    }

    public final ImmutableCollection2 getItems() {
        return this.items;
    }

    /**
     * A linear scan that returns true at the first item that has any selection and the given track
     * type, and false for an empty list. Each item is cast to TrackSelectionInfo.
     */
    public final boolean hasEntryWithId(int trackType) {
        for (int index = 0; index < this.items.size(); index++) {
            TrackSelectionInfo trackSelectionInfo = (TrackSelectionInfo) this.items.get(index);
            if (trackSelectionInfo.isAnySelected() && trackSelectionInfo.getTrackType() == trackType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
