/*
 * Immutable selection of track indices inside one ExoPlayer TrackGroup, range-checked when built
 * and compared by value.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IndexSelection implements MarkerInterface5 {
    public final TrackGroup source;

    public final List<Integer> indices;

    public IndexSelection(TrackGroup source, List<Integer> indices) {
        if (!indices.isEmpty()) {
            // Every index must lie in 0 to length-1. For a group of length 3, [0, 2] passes and
            // [3] throws; an empty list skips the check.
            if (Collections.min(indices) < 0 || Collections.max(indices) >= source.length) {
                throw new IndexOutOfBoundsException();
            }
        }
        this.source = source;
        // The list is copied before it is wrapped, so later edits to the caller's list do not
        // reach this selection.
        this.indices = Collections.unmodifiableList(new ArrayList<>(indices));
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && IndexSelection.class == o.getClass()) {
            IndexSelection that = (IndexSelection) o;
            return this.source.equals(that.source) && this.indices.equals(that.indices);
        } else {
            return false;
        }
    }
    @Override
    public final int hashCode() {
        int result = source.hashCode();
        // Gives 31 times the list hash plus the group hash, so it agrees with equals on both
        // fields.
        return indices.hashCode() * 31 + result;
    }
}
