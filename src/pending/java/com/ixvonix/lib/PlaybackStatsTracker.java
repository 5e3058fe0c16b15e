/*
 * Gathers android.media.metrics data for a playback and reports it through the platform
 * PlaybackSession. updateTimeline fills source, duration and playback type into metricsBuilder,
 * which the caller must create first, and marks metrics pending. reportTrackChange sends each
 * track event at once. finishMetrics adds the counters and per-session format values, reports once
 * if anything is pending, and then clears the per-playback fields. The tracker listens to its own
 * SessionIdGenerator, and onSessionEnded finishes the tracked session and drops its map entries.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Tracks {@link PlaybackMetrics} for a playback session.
 */
public final class PlaybackStatsTracker
    implements MetricsSource, SessionListener {

  public final Context context;
  public final long startTimeMs;
  public final PlaybackSession playbackSession;
  public final Window2 timelineWindow;
  public final TimelinePeriod timelinePeriod;
  public final SessionIdGenerator sessionManager;
  /**
   * Long values keyed by session id; finishMetrics reads them and onSessionEnded removes them.
   */
  public final HashMap<String, Long> activeFormats;
  public final HashMap<String, Long> lastFormats;

  public PlaybackMetrics.Builder metricsBuilder;
  public boolean isStarted;
  public int retryCount;
  public int bufferingCount;

  public int state;
  public boolean metricsPending;
  @Nullable public String sessionId;
  public int streamType;
  public int droppedFrames;
  public int bitrate;
  @Nullable public CodedException playbackError;
  @Nullable public TrackInfo videoFormat;
  @Nullable public TrackInfo audioFormat;
  @Nullable public TrackInfo textFormat;
  public ErrorDetails videoTrack;
  public ErrorDetails audioTrack;
  public ErrorDetails textTrack;
  public boolean isActive;
  public int sampleCount;

  /**
   * Creates an instance with an internal {@link SessionIdGenerator} to generate unique session IDs.
   *
   * @param context The context.
   * @param playbackSession The playback session.
   */
  public PlaybackStatsTracker(Context context, PlaybackSession playbackSession) {
    // Keeps the application context, which lives as long as the process, rather than the caller's
    // possibly shorter-lived one.
    this.context = context.getApplicationContext();
    this.playbackSession = playbackSession;
    timelineWindow = new Window2();
    timelinePeriod = new TimelinePeriod();
    activeFormats = new HashMap<>();
    lastFormats = new HashMap<>();
    // Base for the time-since-creation values in reportTrackChange.
    startTimeMs = SystemClock.elapsedRealtime();
    retryCount = 0;
    bufferingCount = 0;
    sessionManager = new SessionIdGenerator();
    // Wires the generator back to this tracker as its listener.
    sessionManager.listener = this;
  }

  public boolean isActiveFormat(@Nullable TrackInfo format) {
    if (format != null) {
      String formatId = (String) format.id;
      String activeSessionId;
      // Reads the active id while holding the generator's monitor; the result is true only for a
      // non-null format whose id equals that id.
      synchronized (sessionManager) {
        activeSessionId = sessionManager.activeSessionId;
      }
      if (formatId.equals(activeSessionId)) {
        return true;
      }
    }
    return false;
  }

  public void finishMetrics() {
    // Builds and reports only when a builder exists and something has marked it pending, so
    // repeated calls report at most once; the resets below run regardless.
    if (metricsBuilder != null && metricsPending) {
      MetricsApi.setStreamType(metricsBuilder, streamType);
      MetricsApi.setDroppedFrames(metricsBuilder, droppedFrames);
      MetricsApi.setBitrate(metricsBuilder, bitrate);
      // setLastFormat takes the lastFormats entry and setActiveFormat the activeFormats entry,
      // each 0 when the session has none. Success is 1 only for a positive activeFormats value, so
      // 0 or a missing entry gives 0.
      Long firstActiveFormat = lastFormats.get(sessionId);
      MetricsApi.setLastFormat(metricsBuilder, firstActiveFormat == null ? 0 : firstActiveFormat);
      Long lastFormat = activeFormats.get(sessionId);
      MetricsApi.setActiveFormat(metricsBuilder, lastFormat == null ? 0 : lastFormat);
      MetricsApi.setSuccess(metricsBuilder, lastFormat != null && lastFormat > 0 ? 1 : 0);
      PlaybackMetrics metrics = metricsBuilder.build();
      playbackSession.reportPlaybackMetrics(metrics);
    }
    metricsBuilder = null;
    sessionId = null;
    streamType = 0;
    droppedFrames = 0;
    bitrate = 0;
    videoTrack = null;
    audioTrack = null;
    textTrack = null;
    metricsPending = false;
  }

  public void updateTimeline(Timeline3 timeline, MediaPeriodKey mediaPeriodId) {
    PlaybackMetrics.Builder builder = metricsBuilder;
    // Returns without touching the builder or the pending flag when there is no period id or the
    // timeline does not contain that period.
    if (mediaPeriodId == null) {
      return;
    }

    int periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
    if (periodIndex == -1) {
      return;
    }

    // Resolves the period to its window, filling the reused timelinePeriod and timelineWindow
    // instead of allocating new ones.
    timeline.getPeriod(periodIndex, timelinePeriod, /* setIds= */ false);
    timeline.getWindow(timelinePeriod.windowIndex, timelineWindow);

    // Stays 0 without color info; otherwise mapColorTransfer results 0, 1 and 2 become 3, 5 and 4,
    // and any other result becomes 1.
    int sourceType = 0;
    @Nullable SourceColorInfo colorInfo = timelineWindow.mediaItem.colorInfo;
    if (colorInfo != null) {
      int metricsSourceType = Util2.mapColorTransfer(colorInfo.colorSpace, colorInfo.colorRange);
      sourceType =
          (metricsSourceType == 0) ? 3 :
              (metricsSourceType == 1) ? 5 :
                  (metricsSourceType == 2) ? 4 : 1;
    }
    PlaybackMetricsApi.setStreamSource(builder, sourceType);
    // Duration is set only when it differs from that sentinel and the window is not dynamic, not a
    // placeholder and not playable by isPlayable().
    if (timelineWindow.durationUs != -9223372036854775807L && !timelineWindow.isDynamic && !timelineWindow.isPlaceholder && !timelineWindow.isPlayable()) {
      PlaybackMetricsApi.setMediaDurationMillis(
          builder, Util2.usToMs(timelineWindow.durationUs));
    }
    // Type 1 when isPlayable() is false, 2 when it is true.
    PlaybackMetricsApi.setPlaybackType(
        builder,
        !timelineWindow.isPlayable() ? 1 : 2);

    metricsPending = true;
  }

  public void reportTrackChange(int type, long timeMs, @Nullable ErrorDetails trackInfo, int trackSelectionReason) {
    // The time is relative to construction: a tracker created at 1000 ms elapsed and a timeMs of
    // 4500 give 3500.
    TrackChangeEvent.Builder builder = PlaybackMetricsApi.createTrackChangeBuilder(
            type).setTimeSinceCreatedMillis(timeMs - startTimeMs);
    if (trackInfo == null) {
      // With null trackInfo only this marker is set, and every format field below is skipped.
      PlaybackMetricsApi.setNoTrackChange(builder);
    } else {
      PlaybackMetricsApi.setTrackChangeStart(builder);
      int trackSelectionReasonEvent;
      // Reasons 1, 2 and 3 map to 2, 3 and 4, and anything else maps to 1; case order does not
      // affect matching, and case 3 needs no break because it is last.
      switch (trackSelectionReason) {
        case 1: trackSelectionReasonEvent = 2; break;
        default: trackSelectionReasonEvent = 1; break;
        case 2: trackSelectionReasonEvent = 3; break;
        case 3: trackSelectionReasonEvent = 4;
      }
      PlaybackMetricsApi.setTrackChangeReason(builder, trackSelectionReasonEvent);

      String sampleMimeType = trackInfo.containerMimeType;
      if (sampleMimeType != null) {
        PlaybackMetricsApi.setContainerMimeType(builder, sampleMimeType);
      }

      sampleMimeType = trackInfo.sampleMimeType;
      if (sampleMimeType != null) {
        PlaybackMetricsApi.setSampleMimeType(builder, sampleMimeType);
      }

      sampleMimeType = trackInfo.codecName;
      if (sampleMimeType != null) {
        PlaybackMetricsApi.setCodecName(builder, sampleMimeType);
      }
      // -1 marks an unknown value, so such fields are left out of the event.
      if (trackInfo.bitrate != -1) {
        PlaybackMetricsApi.setBitrate(builder, trackInfo.bitrate);
      }
      if (trackInfo.width != -1) {
        PlaybackMetricsApi.setWidth(builder, trackInfo.width);
      }
      if (trackInfo.height != -1) {
        PlaybackMetricsApi.setHeight(builder, trackInfo.height);
      }
      if (trackInfo.channelCount != -1) {
        PlaybackMetricsApi.setChannelCount(builder, trackInfo.channelCount);
      }
      if (trackInfo.sampleRate != -1) {
        PlaybackMetricsApi.setSampleRate(builder, trackInfo.sampleRate);
      }
      if (trackInfo.language != null) {
        // Limit -1 keeps empty parts: "pt-BR" gives language pt and region BR, "en" gives en with
        // no region, and "en-" gives en with an empty region.
        String[] languageParts = trackInfo.language.split("-", -1);
        Pair<String, String> language = Pair.create(languageParts[0], languageParts.length >= 2 ? languageParts[1] : null);
        PlaybackMetricsApi.setLanguage(builder, language.first);
        if (language.second != null) {
          PlaybackMetricsApi.setLanguageRegion(builder, language.second);
        }
      }
      if (trackInfo.frameRate != -1.0F) {
        PlaybackMetricsApi.setFrameRate(builder, trackInfo.frameRate);
      }
    }
    // The event goes out immediately, but the flag still lets a later finishMetrics report the
    // playback.
    metricsPending = true;
    playbackSession.reportTrackChangeEvent(builder.build());
  }

  public void onSessionEnded(Session sessionStart, String sessionId) {
    // Finishes only when the ended id is the one being tracked and its media period is absent or
    // no longer current; the map entries are dropped for any ended session.
    if ((sessionStart.mediaPeriod == null || !sessionStart.mediaPeriod.isCurrent()) && (sessionId.equals(this.sessionId))) {
        finishMetrics();
    }
    lastFormats.remove(sessionId);
    activeFormats.remove(sessionId);
  }
}
