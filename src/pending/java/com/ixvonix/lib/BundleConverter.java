/*
 * Converts track groups and selection overrides to and from Bundle form, one direction per
 * instance. Kinds 0 and 1 serialize a TrackGroupArray or a SelectionOverride, kind 2 rebuilds a
 * TrackGroupArray, and any other kind rebuilds a SelectionOverride.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import io.bidmachine.media3.exoplayer.source.TrackGroupArray;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class BundleConverter implements ApplyFunction, ListenerEvent {
    public final int kind;

    public BundleConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // A mismatched argument throws ClassCastException, for example a Bundle passed with kind
        // 0.
        switch (kind) {
            case 0:
                return ((TrackGroupArray) obj).toBundle();
            case 1:
                return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
            case 2:
                return TrackGroupArray.fromBundle((Bundle) obj);
            default:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
        }
    }

    @Override
    public void invoke(Object obj) {
        // No kind does anything with the listener
    }

    public BundleConverter(AnalyticsEventTime eventTime, int value, int kind) {
        this.kind = kind;
    }
}
