// Stand-in for the media3 player bundled in the BidMachine SDK
// (io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector): the collector that hands each
// player event to an analytics listener. No player runs here, so no event reaches a listener; the
// static helpers the listener events call exist and do nothing.
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.PlaybackParameters;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.text.CueGroup;

import java.util.List;

public class DefaultAnalyticsCollector {
    public static void l(AnalyticsListener.EventTime eventTime, List cues, AnalyticsListener listener) {
    }

    public static void e(AnalyticsListener.EventTime eventTime, VideoSize videoSize, AnalyticsListener listener) {
    }

    public static void j0(AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo, AnalyticsListener listener) {
    }

    public static void s0(AnalyticsListener.EventTime eventTime, PlaybackParameters parameters, AnalyticsListener listener) {
    }

    public static void h0(AnalyticsListener.EventTime eventTime, Tracks tracks, AnalyticsListener listener) {
    }

    public static void V(AnalyticsListener.EventTime eventTime, AudioAttributes attributes, AnalyticsListener listener) {
    }

    public static void t(AnalyticsListener.EventTime eventTime, CueGroup cueGroup, AnalyticsListener listener) {
    }

    public static void p0(AnalyticsListener.EventTime eventTime, TrackSelectionParameters parameters, AnalyticsListener listener) {
    }

    public static void n(AnalyticsListener.EventTime eventTime, Metadata metadata, AnalyticsListener listener) {
    }

    public static void D(AnalyticsListener.EventTime eventTime, Player.Commands commands, AnalyticsListener listener) {
    }

    public static void f0(AnalyticsListener.EventTime eventTime, boolean value, AnalyticsListener listener) {
    }

    public static void q(AnalyticsListener.EventTime eventTime, boolean value, AnalyticsListener listener) {
    }

    public static void a(AnalyticsListener.EventTime eventTime, boolean value, AnalyticsListener listener) {
    }

    public static void C(AnalyticsListener.EventTime eventTime, boolean value, AnalyticsListener listener) {
    }

    public static void l0(DefaultAnalyticsCollector collector, Player player, AnalyticsListener listener, FlagSet flags) {
    }

    public static void e0(AnalyticsListener.EventTime eventTime, int windowIndex, long positionUs, long bufferedUs, AnalyticsListener listener) {
    }

    public static void o(AnalyticsListener.EventTime eventTime, int windowIndex, long positionUs, long bufferedUs, AnalyticsListener listener) {
    }
}
