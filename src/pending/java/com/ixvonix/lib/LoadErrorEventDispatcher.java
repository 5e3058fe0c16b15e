package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

/**
 * Listener event with several uses, selected by kind.
 *
 * <p>Kind 0 copies a value into the receiver; other kinds report a load error to an
 * AnalyticsListener. The same arguments can also be reported to a maticoo analytics listener.
 */
public final class LoadErrorEventDispatcher implements Mapper, com.maticoo.sdk.video.exo.util.q, ListenerSet.Event {

    /** Event time argument of the load error. */
    public final Object eventTime;
    /** Information about the load. */
    public final Object loadInfo;
    /** Associated media load data; the value holder for kind 0. */
    public final Object mediaLoadData;
    /** The exception that caused the load to fail. */
    public final IOException exception;
    /** Flag passed along with the load error. */
    public final boolean wasCanceled;
    /**
     * 0 copies a value into the receiver, and any other value reports a load error.
     */
    public final int kind;

    /**
     * Constructs a LoadErrorEventDispatcher with the specified error and event information.
     *
     * @param eventTime The event time argument.
     * @param loadInfo Information about the load.
     * @param mediaLoadData Associated media load data.
     * @param exception The exception that caused the load to fail.
     * @param wasCanceled Flag passed along with the load error.
     * @param kind The event type kind for dispatching.
     */
    public LoadErrorEventDispatcher(Object eventTime, Object loadInfo, Object mediaLoadData, IOException exception, boolean wasCanceled, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.mediaLoadData = mediaLoadData;
        this.exception = exception;
        this.wasCanceled = wasCanceled;
    }

    /**
     * Dispatches the event to a listener.
     *
     * <p>If kind is 0, copies the stored value into the receiver.
     * Otherwise, reports the load error through DefaultAnalyticsCollector.
     *
     * @param obj The listener receiving the event.
     */
    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        Object mediaLoadData = this.mediaLoadData;
        switch (kind) {
            case 0:
                // With kind 0, mediaLoadData must be a TaskOptions and the listener must be a
                // Receiver; the other fields are ignored.
                TaskOptions options = (TaskOptions) mediaLoadData;
                Receiver receiver = (Receiver) obj;
                // This throws NullPointerException on a null receiver before any assignment
                // happens.
                receiver.getClass();
                receiver.value = options.value;
                return;
            default:
                // The stored fields must hold the media3 types these casts expect, otherwise
                // ClassCastException is thrown when the event is dispatched.
                DefaultAnalyticsCollector.G(
                        (AnalyticsListener.EventTime) eventTime,
                        (LoadEventInfo) loadInfo,
                        (MediaLoadData) mediaLoadData,
                        exception,
                        wasCanceled,
                        (AnalyticsListener) obj);
        }
    }

    /**
     * Reports the load error to a maticoo analytics listener.
     *
     * @param obj The analytics listener receiving the event.
     */
    @Override
    public final void a(Object obj) {
        // This path ignores kind, and its casts need the maticoo types instead. An instance should
        // therefore only be built for one of the two SDKs.
        com.maticoo.sdk.video.exo.analytics.e.a(
                (com.maticoo.sdk.video.exo.analytics.a) eventTime,
                (com.maticoo.sdk.video.exo.source.k) loadInfo,
                (com.maticoo.sdk.video.exo.source.p) mediaLoadData,
                exception,
                wasCanceled,
                (com.maticoo.sdk.video.exo.analytics.c) obj);
    }
}
