/*
 * Media source for a single progressively loaded item: each period reads the item's URI through a
 * new DataSource and extracts samples with the held extractors factory. prepareSourceInternal must
 * run first, on a thread with a Looper, since it stores the transfer listener, prepares the
 * session manager and publishes a placeholder timeline. setTimeline later replaces that
 * placeholder with the real duration and flags, and refreshTimeline publishes a new
 * SinglePeriodTimeline whenever they change. releasePeriod tears down one ProgressivePeriod, and
 * releaseSourceInternal releases the session manager prepared earlier.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class ManifestMediaSource extends BaseDataSource {
   public final PlaybackProperties sourceInfo;
   public final MediaItemInfo mediaSourceFactory;
   public final DataSourceFactory dataSourceFactory;
   public final ExtractorFactoryHolder drmSessionManager;
   public final SessionManager loadErrorHandlingPolicy;
   public final LoadErrorPolicy eventDispatcher;
   public final int continueLoadingCheckIntervalBytes;
   public boolean timelineIsPlaceholder;
   public long timelineDurationUs;
   public boolean timelineIsLive;
   public boolean timelineIsDynamic;
   public TransferListener transferListener;

   public ManifestMediaSource(MediaItemInfo mediaItem, DataSourceFactory dataSourceFactory, ExtractorFactoryHolder extractorHolder, SessionManager sessionManager, LoadErrorPolicy errorPolicy, int checkIntervalBytes) {
      // The item's cue must be non-null; getClass throws NullPointerException otherwise.
      PlaybackProperties properties = mediaItem.cue;
      properties.getClass();
      this.sourceInfo = properties;
      this.mediaSourceFactory = mediaItem;
      this.dataSourceFactory = dataSourceFactory;
      this.drmSessionManager = extractorHolder;
      this.loadErrorHandlingPolicy = sessionManager;
      this.eventDispatcher = errorPolicy;
      this.continueLoadingCheckIntervalBytes = checkIntervalBytes;
      this.timelineIsPlaceholder = true;
      // Duration starts at -9223372036854775807, one above Long.MIN_VALUE, the same value
      // setTimeline treats as keeping the current duration.
      this.timelineDurationUs = -9223372036854775807L;
   }

   @Override
   public MediaItemInfo getMediaItem() {
      return this.mediaSourceFactory;
   }

   @Override
   public MediaPeriod createPeriod(MediaPeriodId periodId, Allocator allocator, long startPositionUs) {
      // Each period gets its own DataSource; the transfer listener is attached only if preparation
      // has already supplied one.
      DataSource dataSource = this.dataSourceFactory.createDataSource();
      TransferListener listener = this.transferListener;
      if (listener != null) {
         dataSource.addTransferListener(listener);
      }

      Object headers = ProgressivePeriod.DEFAULT_HEADERS;
      LocalConfiguration configuration = this.sourceInfo;
      Uri uri = configuration.uri;
      ViewFinder.checkNotNull(this.playerId);
      // The holder's target is cast to ExtractorsFactory, so it must hold one.
      ExtractorsFactory factory = (ExtractorsFactory) this.drmSessionManager.target;
      ExtractorAdapter adapter = new ExtractorAdapter();
      adapter.factory = factory;
      SessionManager sessionManager = this.loadErrorHandlingPolicy;
      CopyOnWriteArrayList drmListeners = this.drmEventDispatcher.listeners;
      // Both dispatchers share the source's listener lists but are tagged with this periodId.
      DrmEventDispatcher drmDispatcher = new DrmEventDispatcher(drmListeners, 0, periodId);
      LoadErrorPolicy errorPolicy = this.eventDispatcher;
      CopyOnWriteArrayList sourceListeners = this.sourceEventDispatcher.listeners;
      SourceEventDispatcher sourceDispatcher = new SourceEventDispatcher(sourceListeners, 0, periodId);
      String cacheKey = configuration.customCacheKey;
      int checkIntervalBytes = this.continueLoadingCheckIntervalBytes;
      return new ProgressivePeriod(uri, dataSource, adapter, sessionManager, drmDispatcher, errorPolicy, sourceDispatcher, this, allocator, cacheKey, checkIntervalBytes);
   }

   @Override
   public void prepareSourceInternal(TransferListener listener) {
      this.transferListener = listener;
      SessionManager sessionManager = this.loadErrorHandlingPolicy;
      sessionManager.prepare();
      // myLooper returns null on a thread without a Looper and getClass then throws, so
      // preparation must happen on such a thread.
      Looper looper = Looper.myLooper();
      looper.getClass();
      PlayerId playerId = this.playerId;
      ViewFinder.checkNotNull(playerId);
      sessionManager.setPlayer(looper, playerId);
      this.refreshTimeline();
   }

   @Override
   public void maybeThrowSourceInfoRefreshError() {
   }

   @Override
   public void releasePeriod(MediaPeriod period) {
      ProgressivePeriod progressivePeriod = (ProgressivePeriod)period;
      // Sample queues are drained, and their DRM sessions released, only when the period finished
      // preparing.
      if (progressivePeriod.prepared) {
         for (SampleQueue queue : progressivePeriod.sampleQueues) {
            queue.discardToEnd();
            DrmSession session = queue.drmSession;
            if (session != null) {
               session.release(queue.drmEventDispatcher);
               queue.drmSession = null;
               queue.format = null;
            }
         }
      }

      Loader loader = progressivePeriod.loader;
      LoadTask task = loader.currentTask;
      if (task != null) {
         task.cancel(true);
      }

      ExecutorService executor = loader.executor;
      PeriodTaskRunnable runnable = new PeriodTaskRunnable(progressivePeriod, 6);
      // The runnable is queued before shutdown, so it is the last task the executor accepts and it
      // still runs after shutdown.
      executor.execute(runnable);
      executor.shutdown();
      // Clearing pending messages and the callback keeps queued work from reaching the period
      // after release.
      progressivePeriod.handler.removeCallbacksAndMessages(null);
      progressivePeriod.callback = null;
      progressivePeriod.released = true;
   }

   @Override
   public void releaseSourceInternal() {
      this.loadErrorHandlingPolicy.release();
   }

   public void refreshTimeline() {
      Timeline3 timeline = new SinglePeriodTimeline(this.timelineDurationUs, this.timelineIsLive, this.timelineIsDynamic, this.mediaSourceFactory);
      Timeline3 result = timeline;
      // Until setTimeline has been called once, the timeline is wrapped as a placeholder.
      if (this.timelineIsPlaceholder) {
         result = new PlaceholderTimeline(timeline);
      }

      this.refreshSourceInfo(result);
   }

   public void setTimeline(long durationUs, boolean isLive, boolean isDynamic) {
      if (durationUs == -9223372036854775807L) {
         durationUs = this.timelineDurationUs;
      }

      // For example, a first setTimeline(5000000, false, false) clears the placeholder and
      // refreshes; repeating it returns here, and so does passing the sentinel duration with the
      // same flags, which keeps 5000000.
      if (!this.timelineIsPlaceholder && this.timelineDurationUs == durationUs && this.timelineIsLive == isLive && this.timelineIsDynamic == isDynamic) {
         return;
      }

      this.timelineDurationUs = durationUs;
      this.timelineIsLive = isLive;
      this.timelineIsDynamic = isDynamic;
      this.timelineIsPlaceholder = false;
      this.refreshTimeline();
   }
}
