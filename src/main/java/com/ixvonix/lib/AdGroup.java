/*
 * Holds one group of ads at a content position: per-ad states, URIs and durations, plus a resume
 * offset and a server-side flag. The constructor stores the arrays as given, without copying them,
 * after checking that states and uris have equal length. findNextPlayableIndex walks the states
 * array forward from an index. equals and hashCode compare every field except the static one, with
 * arrays compared by content.
 */
package com.ixvonix.lib;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroup implements MarkerInterface5 {
    public static final DispatchingHandler DEFAULT_INSTANCE = new DispatchingHandler(28);
    public final long contentResumeOffsetUs;
    public final long[] durationsUs;
    public final boolean serverSide;

    public final int state;
    public final int[] states;
    public final long timeUs;
    public final int count;
    public final Uri[] uris;

    public AdGroup(long timeUs, int count, int state, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean serverSide) {
        // This is the only length rule enforced here; durationsUs is stored without a length
        // check.
        ViewFinder.checkArgument(states.length == uris.length);
        this.timeUs = timeUs;
        this.count = count;
        this.state = state;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.serverSide = serverSide;
    }

    // Skips entries whose state is neither 0 nor 1; server-side groups take the next index as is.
    public int findNextPlayableIndex(int index) {
        // The scan starts after the given index, so passing -1 examines index 0 first.
        int i = index + 1;
        while (true) {
            // A result at or past the end means no playable ad is left. With states {2,0} and
            // index -1, index 0 is skipped and 1 is returned. From index 1 on a length-2 array,
            // the result is 2.
            if (i >= this.states.length || this.serverSide) {
                return i;
            }
            int state = states[i];
            if (state == 0 || state == 1) {
                break;
            }
            i++;
        }
        return i;
    }

    @Override
    public boolean equals(Object object2) {
        if (this == object2) {
            return true;
        }
        if (object2 == null || AdGroup.class != object2.getClass()) {
            return false;
        }

        AdGroup adGroup = (AdGroup) object2;
        // Arrays are compared by content, so groups built from separate but equal arrays are
        // equal.
        if (this.timeUs != adGroup.timeUs || this.count != adGroup.count || this.state != adGroup.state || !Arrays.equals(this.uris, adGroup.uris) || !Arrays.equals(this.states, adGroup.states) || !Arrays.equals(this.durationsUs, adGroup.durationsUs) || this.contentResumeOffsetUs != adGroup.contentResumeOffsetUs  || this.serverSide != adGroup.serverSide) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares using the multiplier 31. Each long is reduced
        // by XOR of its high and low halves, which is the same as Long.hashCode.
        return (((((((this.count * 31 + this.state) * 31) + (int) (timeUs ^ (timeUs >>> 32)))
                * 31 + Arrays.hashCode(this.uris)) * 31 + Arrays.hashCode(this.states)) * 31
                + Arrays.hashCode(this.durationsUs)) * 31 + (int) (contentResumeOffsetUs ^ (contentResumeOffsetUs >>> 32)))
                * 31 + (this.serverSide ? 1 : 0);
    }
}
