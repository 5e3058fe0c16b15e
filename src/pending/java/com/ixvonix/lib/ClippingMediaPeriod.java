/*
 * Wraps another MediaPeriod and keeps its playback inside a window from startUs to endUs, where an
 * endUs of Long.MIN_VALUE means there is no upper bound. Most calls pass straight through to the
 * wrapped period; the clipping rules sit in seek adjustment, track selection, discontinuity
 * reporting and the buffered and next-load positions. The wrapper registers itself as the inner
 * period's callback in prepare and forwards preparation and load requests to the outer callback.
 * Sample streams handed outward are ClippingSampleStream wrappers kept in streamWrappers, and
 * pendingResetPositionUs holds a start position that readDiscontinuity must report once.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    /**
     * Outer callback, set only in prepare, so onPrepared and onContinueLoadingRequested need
     * prepare to have run first.
     */
    public MediaPeriodCallback callback;
    /**
     * Holds either a position for readDiscontinuity to report once, or -9223372036854775807
     * (Long.MIN_VALUE + 1) when no reset is pending.
     */
    public long pendingResetPositionUs;
    /**
     * When non-null, it stops onPrepared from reaching the outer callback and is thrown by
     * maybeThrowPrepareError.
     */
    public IllegalClippingException prepareError;
    public final MediaPeriod mediaPeriod;
    public long startUs;
    public long endUs;
    /**
     * One slot per stream position passed to selectTracks, null where no stream is enabled; it
     * starts as an empty array.
     */
    public ClippingSampleStream[] streamWrappers;

    public ClippingMediaPeriod(MediaPeriod mediaPeriod, boolean enableInitialClipping, long startUs, long endUs) {
        this.mediaPeriod = mediaPeriod;
        this.streamWrappers = new ClippingSampleStream[0];
        // With initial clipping on, the first readDiscontinuity reports startUs, for example
        // 5000000 for a clip that starts at 5 s; otherwise no reset is pending.
        this.pendingResetPositionUs = enableInitialClipping ? startUs : -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override // com.ixvonix.lib.MediaPeriod
    public long getAdjustedSeekPositionUs(long positionUs, PageRange seekParameters) {
        // A seek exactly to the clip start is returned as it is, without asking the wrapped
        // period.
        if (positionUs == this.startUs) {
            return this.startUs;
        }
        // The start offset goes to Util2.clamp with bounds 0 and positionUs - startUs, the
        // distance back to the clip start; for startUs 2000000 and positionUs 3000000 that upper
        // bound is 1000000.
        long clampedStartUs = Util2.clamp(seekParameters.startOffset, 0L, positionUs - startUs);

        long clampedEndUs = seekParameters.endOffset;
        long j = this.endUs;
        // The forward bound is the distance to endUs, for example 4000000 for endUs 7000000 at
        // position 3000000; with no end set (Long.MIN_VALUE) it is Long.MAX_VALUE.
        long endUs = j == Long.MIN_VALUE ? Long.MAX_VALUE : j - positionUs;

        clampedEndUs = Util2.clamp(clampedEndUs, 0L, endUs);

        // A new PageRange is built only when the clamping changed an offset; otherwise the
        // caller's seekParameters object is passed on unchanged.
        if (clampedStartUs != seekParameters.startOffset || clampedEndUs != seekParameters.endOffset) {
            seekParameters = new PageRange(clampedStartUs, clampedEndUs);
        }
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override // com.ixvonix.lib.MediaPeriodCallback
    public void onPrepared(MediaPeriod source) {
        // A recorded clipping error keeps the outer callback from hearing of preparation;
        // maybeThrowPrepareError raises that error instead.
        if (this.prepareError != null) {
            return;
        }
        // Passes this wrapper rather than the inner source, so the outer layer only sees the
        // clipped period.
        this.callback.onPrepared(this);
    }

    @Override // com.ixvonix.lib.MediaPeriod
    public boolean continueLoading(long positionUs) {
        return this.mediaPeriod.continueLoading(positionUs);
    }

    @Override // com.ixvonix.lib.MediaPeriod
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        long j;
        // Each incoming stream must be a ClippingSampleStream or null, or the cast throws; every
        // wrapper is unwrapped to its inner stream for the wrapped period.
        this.streamWrappers = new ClippingSampleStream[streams.length];
        SampleStream[] childStreams = new SampleStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            this.streamWrappers[i] = (ClippingSampleStream) streams[i];
            childStreams[i] = this.streamWrappers[i] != null ? this.streamWrappers[i].stream : null;
        }
        // childStreams is read again after this call, so entries that the wrapped period changes
        // are re-wrapped below.
        long enablePositionUs = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        // A start reset stays pending only if one was already pending, the selection is at a
        // non-zero startUs, and some selected format fails FormatUtil.isCompatible; it is then set
        // to enablePositionUs, and in every other case it is cleared.
        if (hasPendingDiscontinuity() && positionUs == this.startUs && startUs != 0) {
            int i2 = 0;
            while (true) {
                if (i2 >= selections.length) {
                    j = -9223372036854775807L;
                    break;
                } else if (selections[i2] == null || FormatUtil.isCompatible(selections[i2].getSelectedFormat().mimeType, selections[i2].getSelectedFormat().codecs)) {
                    i2++;
                } else {
                    j = enablePositionUs;
                    break;
                }
            }
        } else {
            j = -9223372036854775807L;
        }
        this.pendingResetPositionUs = j;
        // The enable position must equal the requested one or lie between startUs and endUs, with
        // the end unbounded when endUs is Long.MIN_VALUE.
        Preconditions2.checkArgument(enablePositionUs == positionUs || (enablePositionUs >= this.startUs && (endUs == Long.MIN_VALUE || enablePositionUs <= endUs)));
        for (int i3 = 0; i3 < streams.length; i3++) {
            if (childStreams[i3] == null) {
                this.streamWrappers[i3] = null;
            } else if (this.streamWrappers[i3] == null || this.streamWrappers[i3].stream != childStreams[i3]) {
                this.streamWrappers[i3] = new ClippingSampleStream(this, childStreams[i3]);
            }
            streams[i3] = this.streamWrappers[i3];
        }
        return enablePositionUs;
    }

    public boolean hasPendingDiscontinuity() {
        return this.pendingResetPositionUs != -9223372036854775807L;
    }

    @Override // com.ixvonix.lib.MediaPeriod
    public void discardBuffer(long positionUs) {
        this.mediaPeriod.discardBuffer(positionUs);
    }

    @Override // com.ixvonix.lib.MediaPeriod
    public void prepare(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override // com.ixvonix.lib.MediaPeriod
    public long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // A buffered position at or past endUs is returned as Long.MIN_VALUE, the same value the
        // inner period uses for its own end; with endUs 7000000, a buffered 7500000 gives
        // Long.MIN_VALUE.
        return (bufferedPositionUs == Long.MIN_VALUE || (endUs != Long.MIN_VALUE && bufferedPositionUs >= endUs)) ? Long.MIN_VALUE : bufferedPositionUs;
    }

    @Override // com.ixvonix.lib.MediaPeriod
    public long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        // Same rule as the buffered position: a next load at or beyond endUs is reported as
        // Long.MIN_VALUE.
        return (nextLoadPositionUs == Long.MIN_VALUE || (endUs != Long.MIN_VALUE && nextLoadPositionUs >= endUs)) ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    @Override // com.ixvonix.lib.MediaPeriod
    public TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override // com.ixvonix.lib.MediaPeriod
    public boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override // com.ixvonix.lib.MediaPeriod
    public void maybeThrowPrepareError() throws IOException {
        IllegalClippingException illegalClippingException = this.prepareError;
        if (illegalClippingException != null) {
            // The clipping error takes priority over any error from the wrapped period.
            throw illegalClippingException;
        }
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override // com.ixvonix.lib.MediaPeriod
    public long readDiscontinuity() {
        if (hasPendingDiscontinuity()) {
            // The pending value is cleared before the recursive call, so that call takes the other
            // branch and asks the wrapped period; its discontinuity wins if there is one, and
            // otherwise the saved start position is returned.
            long startUs = this.pendingResetPositionUs;
            this.pendingResetPositionUs = -9223372036854775807L;
            long readDiscontinuity = readDiscontinuity();
            return readDiscontinuity != -9223372036854775807L ? readDiscontinuity : startUs;
        }
        long discontinuityUs = this.mediaPeriod.readDiscontinuity();
        if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // A discontinuity from the wrapped period must fall inside the clip window.
        Preconditions2.checkArgument(discontinuityUs >= startUs);
        Preconditions2.checkArgument(endUs == Long.MIN_VALUE || discontinuityUs <= endUs);
        return discontinuityUs;
    }

    @Override // com.ixvonix.lib.MediaPeriod
    public void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override // com.ixvonix.lib.MediaPeriod
    public long seekToUs(long positionUs) {
        // An explicit seek drops any pending start reset and clears sentEos on every non-null
        // wrapper before the wrapped period seeks.
        this.pendingResetPositionUs = -9223372036854775807L;
        ClippingSampleStream[] clippingSampleStreamArr = this.streamWrappers;
        int length = clippingSampleStreamArr.length;
        for (int i = 0; i < length; i++) {
            if (clippingSampleStreamArr[i] != null) {
                clippingSampleStreamArr[i].sentEos = false;
            }
        }
        long seekUs = mediaPeriod.seekToUs(positionUs);
        // Same window check as in selectTracks: the result must be the requested position or lie
        // within startUs and endUs.
        Preconditions2.checkArgument(seekUs == positionUs || (seekUs >= startUs && (endUs == Long.MIN_VALUE || seekUs <= endUs)));
        return seekUs;
    }

    @Override // com.ixvonix.lib.MediaPeriodCallback
    public final void onContinueLoadingRequested(SequenceableLoader source) {
        // Forwards with this wrapper as the source; this needs the callback that prepare sets.
        callback.onContinueLoadingRequested(this);
    }
}
