/*
 * Combines several child sources into one. It binds each child, collects the child's timeline, and
 * publishes the first child's timeline once every child has reported. Each period created here is
 * made of one child period per source at the same index, wrapped in a MergingMediaPeriod with that
 * period's time offsets. If a child reports a period count that differs from the first one, an
 * error is recorded and further timeline handling stops. Releasing resets this state so the source
 * can be prepared again.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * Merges multiple media sources.
 *
 * <p>The number of periods in all sources must be identical. Otherwise a {@link
 * MessageException3} is thrown from {@link #maybeThrowSourceInfoRefreshError()}.
 */
public final class MergingMediaSource extends BaseBindingManager {

    /**
     * Set by onBound when period counts differ; cleared on release.
     */
    public MessageException3 prepareError;
    public final StorageHandle[] mediaSources;
    public final AdRequestParams allocator;
    public final ArrayList<StorageHandle> pendingMediaSources;
    /**
     * Stays -1 until the first child timeline arrives; reset to -1 on release.
     */
    public int periodCount;
    public final Timeline3[] timelines;
    /**
     * Holds one row per period and one column per child; it is allocated when the first timeline
     * is bound.
     */
    public long[][] periodTimeOffsets;

    /**
     * Creates a merging media source.
     *
     * @param mediaSources The {@link StorageHandle}s to merge.
     */
    public MergingMediaSource(StorageHandle... mediaSources) {
        super();
        this.allocator = new AdRequestParams(17);
        this.mediaSources = mediaSources;
        pendingMediaSources = new ArrayList<>(Arrays.asList(mediaSources));
        periodCount = -1;
        timelines = new Timeline3[mediaSources.length];
        periodTimeOffsets = new long[0][];
        // The results of these calls are not kept.
        new HashMap<>();
        CollectionChecks.checkNonnegative(8, "expectedKeys");
        new MultimapFactory().hashKeys().build();
    }

    @Override
    public final AdConfig2 getTrackGroups() {
        // With no children, the fixed placeholder item built in the static block is returned.
        return mediaSources.length > 0 ? mediaSources[0].getTrackGroups() : PLACEHOLDER_MEDIA_ITEM;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        try {
            MessageException3 error = prepareError;
            if (error != null) {
                throw error;
            }
            super.maybeThrowSourceInfoRefreshError();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void prepareSourceInternal(TransferListener mediaTransferListener) {
        this.transferListener = mediaTransferListener;
        this.handler = HandlerUtil.createHandler(null);
        for (int i = 0; i < mediaSources.length; i++) {
            // Each child is bound with its array index as its id; onBound and createSubscription
            // cast that id back to Integer.
            bind(i, mediaSources[i]);
        }
    }

    @Override
    public final MediaPeriod createPeriod(
            MediaPeriodId id, Allocator allocator, long startPositionUs) {
        // The period index is resolved against the first source's timeline.
        MediaPeriod[] periods = new MediaPeriod[mediaSources.length];
        // Example: with two children and an id naming period 1 of the first timeline, each child
        // contributes its own period 1. That period is started at startPositionUs minus
        // periodTimeOffsets[1][i].
        int periodIndex = timelines[0].getIndexOfPeriod(id.periodUid);
        for (int i = 0; i < periods.length; i++) {
            MediaPeriodId childMediaPeriodId =
                    id.copyWithPeriodUid(timelines[i].getUidOfPeriod(periodIndex));
            periods[i] =
                    mediaSources[i].createPeriod(
                            childMediaPeriodId, allocator, startPositionUs - periodTimeOffsets[periodIndex][i]);
        }
        return new MergingMediaPeriod(this.allocator, periodTimeOffsets[periodIndex], periods);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        // Children wrapped in TimeOffsetMediaPeriod are unwrapped, so each source gets back the
        // inner period.
        MergingMediaPeriod mergingPeriod = (MergingMediaPeriod) mediaPeriod;
        for (int i = 0; i < mediaSources.length; i++) {
            StorageHandle mediaSource = mediaSources[i];
            MediaPeriod childPeriod = mergingPeriod.periods[i];
            if (childPeriod instanceof TimeOffsetMediaPeriod) {
                childPeriod = ((TimeOffsetMediaPeriod) childPeriod).mediaPeriod;
            }
            mediaSource.releasePeriod(childPeriod);
        }
    }

    @Override
    public final void releaseSourceInternal() {
        // Clearing timelines and refilling pendingMediaSources makes a later prepare wait for
        // every child again.
        super.releaseSourceInternal();
        Arrays.fill(timelines, null);
        periodCount = -1;
        prepareError = null;
        pendingMediaSources.clear();
        Collections.addAll(pendingMediaSources, mediaSources);
    }

    @Override
    public final MediaPeriodId createSubscription(
            Object id, MediaPeriodId mediaPeriodId) {
        // Only child 0 passes its media period ids through; ids for every other child map to null.
        return ((Integer) id).intValue() != 0 ? null : mediaPeriodId;
    }

    @Override
    public final void onBound(
            Object id,
            StorageHandle mediaSource,
            Timeline3 timeline) {
        Integer index = (Integer) id;
        // After a mismatch, later timelines are ignored and refreshSourceInfo is not called until
        // release. The error then surfaces from maybeThrowSourceInfoRefreshError.
        if (prepareError != null) {
            return;
        }
        if (periodCount == -1) {
            periodCount = timeline.getPeriodCount();
        } else if (timeline.getPeriodCount() != periodCount) {
            // Example: the first child reports 2 periods and another reports 3, so prepareError is
            // set and the second child stays pending.
            prepareError = new MessageException3();
            return;
        }
        if (periodTimeOffsets.length == 0) {
            periodTimeOffsets = new long[periodCount][timelines.length];
        }
        pendingMediaSources.remove(mediaSource);
        timelines[index.intValue()] = timeline;
        // The published timeline is the first child's, sent only once every child has reported.
        if (pendingMediaSources.isEmpty()) {
            refreshSourceInfo(timelines[0]);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final AdConfig2 PLACEHOLDER_MEDIA_ITEM;

    static {
        MediaBuilder builder = new MediaBuilder();
        builder.mediaId = "MergingMediaSource";
        PLACEHOLDER_MEDIA_ITEM = builder.build();
    }
}
