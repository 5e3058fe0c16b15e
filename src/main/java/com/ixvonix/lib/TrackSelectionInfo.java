/*
 * Records, for one ExoPlayer track group, a support level and a selection flag per track, and
 * compares these records by value. The constructor checks that both arrays have one entry per
 * track and stores clones of them, so the caller's later writes to its own arrays do not show
 * through. isAnySelected scans the stored flags, and equals and hashCode use the same four fields.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Arrays;

public final class TrackSelectionInfo implements MarkerInterface5 {
   public final boolean isAdaptive;
   public final TrackGroup trackGroup;
   public final int trackCount;
   public final int[] trackSupport;
   public final boolean[] selected;

   public TrackSelectionInfo(TrackGroup trackGroup, boolean canSelectAdaptive, int[] trackSupport, boolean[] selected) {
      this.trackGroup = trackGroup;
      this.trackCount = trackGroup.length;
      boolean lengthsMatch;
      // lengthsMatch is true only when trackSupport and selected each have exactly
      // trackGroup.length entries; the result goes to ViewFinder.checkArgument.
      if (this.trackCount == trackSupport.length && this.trackCount == selected.length) {
         lengthsMatch = true;
      } else {
         lengthsMatch = false;
      }

      ViewFinder.checkArgument(lengthsMatch);
      // A single-track group is never adaptive, even when canSelectAdaptive is true; a group of 3
      // tracks with true is adaptive.
      this.isAdaptive = canSelectAdaptive && this.trackCount > 1;
      this.trackSupport = (int[]) trackSupport.clone();
      this.selected = (boolean[]) selected.clone();
   }

   public final int getTrackType() {
      return this.trackGroup.type;
   }

   public final boolean isAnySelected() {
      boolean[] selected = this.selected;
      int length = selected.length;
      int index = 0;
      boolean found;

      // Returns true at the first selected entry; an empty or all-false array leaves found false.
      while (true) {
         found = true;
         if (index >= length) {
            found = false;
            break;
         }

         if (selected[index]) {
            break;
         }

         ++index;
      }

      return found;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result = false;
         if (other != null) {
            // Requires an exact class match. trackCount is not compared because it follows from
            // trackGroup.
            if (other.getClass() != TrackSelectionInfo.class) {
               return result;
            }

            TrackSelectionInfo info = (TrackSelectionInfo) other;
            boolean isAdaptive = this.isAdaptive;
            if (isAdaptive != info.isAdaptive) {
               return result;
            } else if (!this.trackGroup.equals(info.trackGroup)) {
               return result;
            } else if (!Arrays.equals(this.trackSupport, info.trackSupport)) {
               return result;
            } else if (!Arrays.equals(this.selected, info.selected)) {
               return result;
            } else {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // Folds in the same four fields that equals compares, with 31 as the multiplier:
      // ((groupHash*31 + adaptiveBit)*31 + supportHash)*31 + selectedHash.
      int hash = this.trackGroup.hashCode() * 31;
      return (Arrays.hashCode(this.selected) + (Arrays.hashCode(this.trackSupport) + (hash + (this.isAdaptive ? 1 : 0)) * 31) * 31);
   }
}
