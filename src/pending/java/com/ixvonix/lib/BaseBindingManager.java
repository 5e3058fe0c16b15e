package com.ixvonix.lib;

import android.os.Handler;

import java.util.HashMap;

/**
 * Base class for sources which manage several child {@link StorageHandle StorageHandles}.
 *
 * <p>Subclasses add child sources by calling {@link #bind}.
 */
public abstract class BaseBindingManager extends StorageHandle {
    public final HashMap<Object, DependencyBundle> bindings;
    public Handler handler;
    public SourceCallback eventSink;

    public BaseBindingManager() {
        this.bindings = new HashMap<>();
    }

    /**
     * Binds a child source and registers this manager's listeners on it.
     *
     * @param id An identifier for the {@link StorageHandle}. It must not be bound already.
     * @param storageHandle The child source to add.
     */
    public final void bind(Object id, StorageHandle storageHandle) {
        // A duplicate id fails here, before anything is stored, so the existing binding stays
        // intact.
        Preconditions2.checkArgument(!this.bindings.containsKey(id));
        // Each child gets its own config and store keyed by id. They are reused for listener
        // removal and release.
        ConfigSource config = new ConfigSource(this, id);
        DownloadStore store = new DownloadStore(this, id);
        this.bindings.put(id, new DependencyBundle(storageHandle, config, store));

        InvocationArgs mediaEvents = storageHandle.mediaEventDispatcher;
        // handler must be set before bind. A null handler throws after the binding has already
        // been put in the map.
        if (handler == null) {
            throw new NullPointerException();
        }
        // The same store receives the child's media-source and DRM events, both delivered on
        // handler.
        HandlerHolder2 mediaHolder = new HandlerHolder2();
        mediaHolder.handler = handler;
        mediaHolder.callback = store;
        mediaEvents.listeners.add(mediaHolder);

        DrmEventDispatcher drmEvents = storageHandle.drmEventDispatcher;
        if (handler == null) {
            throw new NullPointerException();
        }
        ScheduleHolder drmHolder = new ScheduleHolder();
        drmHolder.handler = handler;
        drmHolder.listener = store;
        drmEvents.listeners.add(drmHolder);

        SessionIdHolder listenerInfo = this.listenerInfo;
        // listenerInfo must be non-null before any child is prepared.
        Preconditions2.checkNotNull(listenerInfo);

        storageHandle.prepareSource(config, this.eventSink, listenerInfo);
        if (this.activeListeners.isEmpty()) {
            storageHandle.removeEventListener(config);
        }

    }

    @Override // StorageHandle
    public final void onFirstListenerAdded() {
        // Mirrors the manager's own listener state: each child's config is attached here and
        // detached in onListenersEmpty.
        for (DependencyBundle bundle : this.bindings.values()) {
            bundle.primary.addEventListener(bundle.secondary);
        }
    }

    @Override // StorageHandle
    public void maybeThrowSourceInfoRefreshError() {
        // The first child that throws stops the loop; children after it are not checked.
        for (DependencyBundle bundle : this.bindings.values()) {
            bundle.primary.maybeThrowSourceInfoRefreshError();
        }

    }

    @Override // StorageHandle
    public final void onListenersEmpty() {
        for (DependencyBundle bundle : this.bindings.values()) {
            bundle.primary.removeEventListener(bundle.secondary);
        }
    }


    /**
     * Called for a bound child source with its timeline.
     *
     * @param id       The id the child source was bound with.
     * @param storageHandle The child source.
     * @param timeline The child's timeline.
     */
    public abstract void onBound(Object id, StorageHandle storageHandle, Timeline3 timeline);

    /**
     * Returns the given offset unchanged; subclasses may adjust it per child source.
     */
    public int getIntOffset(Object id, int offset) {
        // The default leaves the offset unchanged for every child.
        return offset;
    }

    public long getLongOffset(Object id, long offset) {
        return offset;
    }

    public abstract MediaPeriodId createSubscription(Object object, MediaPeriodId mediaPeriodId);

    @Override // StorageHandle
    public void releaseSourceInternal() {
        // Each child is released, then its store is unhooked from both dispatchers. Clearing the
        // map afterwards lets the same ids be bound again.
        for (DependencyBundle bundle : this.bindings.values()) {
            bundle.primary.releaseSource(bundle.secondary);
            StorageHandle source = bundle.primary;
            DownloadStore store = bundle.tertiary;
            source.removeMediaSourceEventListener(store);
            source.removeDrmEventListener(store);
        }
        this.bindings.clear();
    }
}
