/*
 * Turns saved ad-group fields back into ExoPlayer AdGroup and AdPlaybackState objects by replaying
 * each field through the immutable with-methods, each of which returns a new object. adGroup
 * rebuilds one group, while adPlaybackState places the groups after the removed ones and replays
 * their counts, uris and ad states at each index.
 */
package com.ixvonix.lib;

import android.net.Uri;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

/**
 * Rebuilds ExoPlayer ad groups and ad playback states from their saved parts, through the
 * library's public "with" methods (its field-by-field constructors are private).
 */
public final class AdPlaybackStates {
    private AdPlaybackStates() {
    }

    /** An ad group with the given ads, their states, uris and durations. */
    public static AdPlaybackState.AdGroup adGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris,
            long[] durationsUs, long contentResumeOffsetUs, boolean serverSideInserted) {
        AdPlaybackState.AdGroup group = new AdPlaybackState.AdGroup(timeUs);
        // A negative count keeps the group's unset ad count; zero or a positive count is applied.
        if (count >= 0) {
            group = group.withAdCount(count);
        }
        group = group.withOriginalAdCount(originalCount);
        // The states array decides how many ads are replayed; uris may be shorter or hold nulls,
        // and those entries are skipped.
        for (int i = 0; i < states.length; i++) {
            if (i < uris.length && uris[i] != null) {
                group = group.withAdUri(uris[i], i);
            }
            // The state is set after the uri because attaching a uri marks the ad available, which
            // would otherwise overwrite a saved played, skipped or error state.
            group = group.withAdState(states[i], i);
        }
        return group.withAdDurationsUs(durationsUs)
                .withContentResumeOffsetUs(contentResumeOffsetUs)
                .withIsServerSideInserted(serverSideInserted);
    }

    /**
     * An ad playback state holding the given groups after the removed ones, with the resume
     * position and content duration.
     */
    public static AdPlaybackState adPlaybackState(Object adsId, AdPlaybackState.AdGroup[] adGroups, long adResumePositionUs,
            long contentDurationUs, int removedAdGroupCount) {
        // Removed groups keep their slots at the front with time 0. For example, 2 removed and 3
        // saved groups give 5 times, with the saved ones at indexes 2 to 4.
        long[] times = new long[removedAdGroupCount + adGroups.length];
        for (int i = 0; i < adGroups.length; i++) {
            times[removedAdGroupCount + i] = adGroups[i].timeUs;
        }
        AdPlaybackState state = new AdPlaybackState(adsId, times);
        if (removedAdGroupCount > 0) {
            state = state.withRemovedAdGroupCount(removedAdGroupCount);
        }
        for (int i = 0; i < adGroups.length; i++) {
            AdPlaybackState.AdGroup group = adGroups[i];
            int index = removedAdGroupCount + i;
            // Unlike adGroup, only a positive count is applied here, so a count of 0 is not.
            if (group.count > 0) {
                state = state.withAdCount(index, group.count);
            }
            state = state.withOriginalAdCount(index, group.originalCount);
            for (int ad = 0; ad < group.states.length; ad++) {
                if (ad < group.uris.length && group.uris[ad] != null) {
                    state = state.withAvailableAdUri(index, ad, group.uris[ad]);
                }
                // Played, skipped and error states have their own with-methods; any other state
                // stays as the uri step left it.
                switch (group.states[ad]) {
                    case AdPlaybackState.AD_STATE_PLAYED:
                        state = state.withPlayedAd(index, ad);
                        break;
                    case AdPlaybackState.AD_STATE_SKIPPED:
                        state = state.withSkippedAd(index, ad);
                        break;
                    case AdPlaybackState.AD_STATE_ERROR:
                        state = state.withAdLoadError(index, ad);
                        break;
                    default:
                        break;
                }
            }
            state = state.withAdDurationsUs(index, group.durationsUs)
                    .withContentResumeOffsetUs(index, group.contentResumeOffsetUs)
                    .withIsServerSideInserted(index, group.isServerSideInserted);
        }
        return state.withAdResumePositionUs(adResumePositionUs).withContentDurationUs(contentDurationUs);
    }
}
