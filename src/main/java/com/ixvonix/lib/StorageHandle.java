package com.ixvonix.lib;

import android.os.Looper;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base class for sources that keep track of their callers and event listeners.
 */
public abstract class StorageHandle {
    /**
     * eventListeners holds every listener passed to prepareSource, duplicates included.
     * activeListeners is the enabled subset and holds no duplicates.
     */
    public final ArrayList eventListeners;
    public final HashSet activeListeners;
    /**
     * looper is null before the first prepareSource and again after the last releaseSource.
     * addEventListener relies on it being non-null.
     */
    public Looper looper;
    public Timeline timeline;
    public SessionIdHolder listenerInfo;
    public final InvocationArgs mediaEventDispatcher;
    public final DrmEventDispatcher drmEventDispatcher;

    public StorageHandle() {
        eventListeners = new ArrayList<>(1);
        activeListeners = new HashSet<>(1);
        mediaEventDispatcher = new InvocationArgs();
        drmEventDispatcher = new DrmEventDispatcher();
    }

    /**
     * Removes a listener from the active set and calls onListenersEmpty() when the last one
     * is removed.
     *
     * @param listener to be removed
     */
    public final void removeEventListener(final ScopeProvider listener) {
        // Emptiness is read before the removal, so onListenersEmpty fires only on a change from
        // non-empty to empty. Removing an absent listener or removing from an empty set does
        // nothing more.
        final var listenersIsNotEmpty = !activeListeners.isEmpty();
        activeListeners.remove(listener);
        if (listenersIsNotEmpty && activeListeners.isEmpty()) {
            onListenersEmpty();
        }
    }

    /**
     * Stub method to be overridden
     */
    public void onListenersEmpty() { }

    /**
     * Adds a listener to the active set; the source must already be prepared.
     *
     * @param listener to add
     */
    public final void addEventListener(final ScopeProvider listener) {
        // Throws NullPointerException before the first prepareSource or after the last
        // releaseSource.
        Objects.requireNonNull(looper);
        // onFirstListenerAdded fires only when the set was empty, so adding a listener that is
        // already present triggers nothing.
        final var listenerListIsEmpty = activeListeners.isEmpty();
        activeListeners.add(listener);
        if (listenerListIsEmpty) {
            onFirstListenerAdded();
        }
    }

    /**
     * Stub method to be overridden.
     */
    public void onFirstListenerAdded() { }

    /**
     * Simple getter.
     * @return null
     */
    public Timeline getInitialTimeline() {
        return null;
    }

    /**
     * Simple evaluator.
     *
     * @return true
     */
    public boolean allowsMediaItemUpdate() {
        return true;
    }

    /**
     * Registers a listener; the first call prepares the source on the current looper, later
     * calls pass the current timeline to the listener if there is one.
     *
     * @param listener to add
     * @param mediaTransferListener to prepare
     * @param listenerInfo
     * @see #addEventListener(ScopeProvider)
     */
    public final void prepareSource(
            final ScopeProvider listener, final TransferListener mediaTransferListener, final SessionIdHolder listenerInfo
    ) {
        final var loopyLooper = Looper.myLooper();
        // Later calls must come on the first call's looper. On a thread without a looper,
        // myLooper() returns null, so looper stays null and the next call prepares again.
        Preconditions2.checkArgument(looper == null || looper == loopyLooper);
        this.listenerInfo = listenerInfo;
        // The timeline is read before any change. A listener joining before the first
        // refreshSourceInfo gets no immediate callback and waits for the refresh.
        final var localTimeline = timeline;
        eventListeners.add(listener);
        if (looper == null) {
            looper = loopyLooper;
            // The first listener goes straight into the active set without onFirstListenerAdded,
            // because prepareSourceInternal does the setup.
            activeListeners.add(listener);
            prepareSourceInternal(mediaTransferListener);
        } else if (localTimeline != null) {
            addEventListener(listener);
            listener.onTimelineUpdated(this, localTimeline);
        }
    }

    /**
     * Iterates over the listener list and publishes events to all listeners after this class's
     * {@link Timeline} is updated.
     *
     * @param tl to publish
     */
    public final void refreshSourceInfo(final Timeline tl) {
        // The timeline is stored before notifying so that later prepareSource calls can replay it.
        // Every entry is notified, including disabled listeners and duplicates.
        timeline = tl;
        final var darnedIterator = eventListeners.iterator();

        while (darnedIterator.hasNext()) {
            ((ScopeProvider) darnedIterator.next()).onTimelineUpdated(this, tl);
        }
    }

    /**
     * Removes the media source listener from the internal list and if it is the last one then
     * release the source.  Otherwise, remove it through #removeEventListener.
     *
     * @param listener to remove
     * @see #removeEventListener(ScopeProvider)
     */
    public final void releaseSource(final ScopeProvider listener) {
        // ArrayList.remove drops only the first occurrence of a listener that was added twice.
        eventListeners.remove(listener);
        // Once the last listener is gone, all state resets, so a later prepareSource can pick a
        // new looper.
        if (eventListeners.isEmpty()) {
            looper = null;
            timeline = null;
            listenerInfo = null;
            activeListeners.clear();
            releaseSourceInternal();
            return;
        }
        removeEventListener(listener);
    }

    /**
     * Finds the corresponding drm listener and removes it from the event list.
     *
     * @param eventListener to remove
     */
    public final void removeDrmEventListener(final DownloadListener eventListener) {
        final CopyOnWriteArrayList listeners = drmEventDispatcher.listeners;
        // A CopyOnWriteArrayList iterates over a snapshot, so removing during the loop is allowed
        // and every matching holder is removed.
        for (final ScheduleHolder scheduleHolder : (CopyOnWriteArrayList<ScheduleHolder>) listeners) {
            if (scheduleHolder.listener == eventListener) {
                listeners.remove(scheduleHolder);
            }
        }
    }

    /**
     * Finds the corresponding event listener and removes it from the event list.
     *
     * @param eventListener to remove
     */
    public final void removeMediaSourceEventListener(final MediaSourceEventListener eventListener) {
        // also removes duplicates
        final CopyOnWriteArrayList listeners = mediaEventDispatcher.listeners;
        for (final HandlerHolder2 handlerHolder : (CopyOnWriteArrayList<HandlerHolder2>) listeners) {
            if (handlerHolder.callback == eventListener) {
                listeners.remove(handlerHolder);
            }
        }
    }

    /**
     * Prepares to load information.
     *
     * @param mediaTransferListener The data transfer listener.
     */
    public abstract void prepareSourceInternal(
            final TransferListener mediaTransferListener
    );

    public abstract void maybeThrowSourceInfoRefreshError();

    /**
     * Releases what the source holds once its last listener is gone.
     */
    public abstract void releaseSourceInternal();

    /**
     * Returns a new {@link MediaPeriod} identified by {@code mediaPeriodId}.
     *
     * @param mediaPeriodId The identifier of the period.
     * @param allocator
     * @param startPositionUs
     */
    public abstract MediaPeriod createPeriod(
            final MediaPeriodId mediaPeriodId, final Allocator allocator, final long startPositionUs
    );

    /**
     * Releases a period.
     *
     * @param mediaPeriod The period to release.
     */
    public abstract void releasePeriod(final MediaPeriod mediaPeriod);

    public abstract AdConfig2 getTrackGroups();

}
