/*
 * Reports the download lifecycle of a painting task's resource. Each callback logs under the
 * "PaintingTaskResource" tag. Progress updates rescale the loader's progress, mark the loader's
 * task as Downloading and emit it. A failure sends a "ResourceError" analytics bundle and fails
 * the ImageResult. A success logs the elapsed time and marks the resource downloaded. The three
 * callbacks share the loader, the emitter and startTime, fixed at construction.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.ResourceStatus;

/**
 * Download callback for a painting task. Variant 0 and every other variant run the same steps.
 */
public final class PaintingTaskDownloadCallback implements DownloadCallback {
  /**
   * Only selects a switch branch; both branches run identical code.
   */
  public final int variant;
  /**
   * Read only by onDownloadSuccess to compute the logged duration.
   */
  public final long startTime;
  public final TaskLoader loader;
  public final CallbackHolder emitter;

  /**
   * The emitter is stored under its CallbackHolder type, but the callbacks cast it back to
   * ImageResult. Because the field is final and set only here from an ImageResult argument, those
   * casts cannot fail.
   */
  public PaintingTaskDownloadCallback(long startTime, TaskLoader loader, ImageResult emitter, int variant) {
    this.variant = variant;
    this.startTime = startTime;
    this.loader = loader;
    this.emitter = emitter;
  }

  /**
   * Logs the failure, sends the same analytics bundle through two reporting calls, then fails the
   * result unless it is cancelled.
   */
  @Override
  public final void onDownloadFailed(final String tag, final String errorMsg, final Throwable th) {
    int i = this.variant;
    CallbackHolder holder = this.emitter;
    final TaskLoader loader = this.loader;
    String str = null;
    switch (i) {
      case 0: {
        // Throws before anything is logged or reported if errorMsg is null; tag and th are not
        // checked.
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        if (th != null) {
          str = th.getMessage();
        }
        // Builds text such as "onDownloadFailed card1 timeout " followed by the throwable's
        // message, which appears as "null" when th or its message is null.
        String string = WindowUtils.builderOf("onDownloadFailed ", tag, " ", errorMsg, " ").append(str).toString();
        com.facebook.appevents.i.c("PaintingTaskResource", string);
        String analyticsTag = AnalyticsTag.VALUE;
        loader.getClass();
        final Bundle bundle = new Bundle();
        bundle.putString("cardName", tag);
        bundle.putString("errorType", "download");
        bundle.putString("errorMsg", errorMsg);
        // errorMsg2 stays short: a text longer than 100 characters goes through substring with
        // the range 0..99. A null throwable is recorded as "null".
        bundle.putString("errorMsg2", String.valueOf(th).length() > 100 ? StringUtils.substring(String.valueOf(th), new kotlin.ranges.IntRange(0, 99)) : String.valueOf(th));
        // The bundle goes out under "ResourceError" here and again through AppHelpers.reportEvent
        // on the next reporting line.
        AnalyticsUtils.logEvent(bundle, "ResourceError");
        final int flags = EventStatics.value;
        AppHelpers.reportEvent(bundle, "ResourceError");
        ImageResult result = (ImageResult) holder;
        // Analytics are sent even when the result is cancelled; only the failure is skipped.
        if (!result.isCancelled()) {
          // The failure message keeps only errorMsg; the throwable itself is not attached.
          result.fail(new Throwable("Fail to download: " + errorMsg));
        }
        break;
      }
      // Same steps as case 0, so any change must be made in both branches.
      default: {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        if (th != null) {
          str = th.getMessage();
        }
        String string2 = WindowUtils.builderOf("onDownloadFailed ", tag, " ", errorMsg, " ").append(str).toString();
        com.facebook.appevents.i.c("PaintingTaskResource", string2);
        String analyticsTag2 = AnalyticsTag.VALUE;
        loader.getClass();
        final Bundle bundle2 = new Bundle();
        bundle2.putString("cardName", tag);
        bundle2.putString("errorType", "download");
        bundle2.putString("errorMsg", errorMsg);
        bundle2.putString("errorMsg2", String.valueOf(th).length() > 100 ? StringUtils.substring(String.valueOf(th), new kotlin.ranges.IntRange(0, 99)) : String.valueOf(th));
        AnalyticsUtils.logEvent(bundle2, "ResourceError");
        final int flags2 = EventStatics.value;
        AppHelpers.reportEvent(bundle2, "ResourceError");
        ImageResult result2 = (ImageResult) holder;
        if (!result2.isCancelled()) {
          result2.fail(new Throwable("Fail to download: " + errorMsg));
        }
        break;
      }
    }
  }

  /**
   * Success only logs and marks the resource downloaded. It neither emits, nor changes the task
   * status, nor sets progress.
   */
  @Override
  public final void onDownloadSuccess(String str) {
    int i = this.variant;
    long j = this.startTime;
    switch (i) {
      case 0:
        // The duration is wall-clock milliseconds since startTime.
        com.facebook.appevents.i.c("PaintingTaskResource", "onDownloadSuccess " + str + ", duration = " + (System.currentTimeMillis() - j));
        ImageLoader imageLoader = TaskTracker.imageLoader;
        // Static call keyed by the tag string passed to this callback.
        ImageLoader.markDownloaded(str);
        break;
      default:
        com.facebook.appevents.i.c("PaintingTaskResource", "onDownloadSuccess " + str + ", duration = " + (System.currentTimeMillis() - j));
        ImageLoader imageLoader2 = TaskTracker.imageLoader;
        ImageLoader.markDownloaded(str);
        break;
    }
  }

  /**
   * Runs on each progress report; the handler messages, the progress update and the cancel check
   * happen in that order.
   */
  @Override
  public final void onDownloading(int progress, String tag) {
    int i = this.variant;
    CallbackHolder holder = this.emitter;
    TaskLoader loader = this.loader;
    switch (i) {
      case 0:
        com.facebook.appevents.i.c("PaintingTaskResource", "onDownloading " + tag + " " + progress);
        // Pending handler messages with what codes 22 and 95 are dropped before the new progress
        // value is applied.
        loader.handler.removeMessages(22);
        loader.handler.removeMessages(95);
        // Download progress 0..100 maps into 22..90 with integer division; for example, 50 gives
        // 50*68/100+22 = 56.
        loader.setProgress(((progress * 68) / 100) + 22);
        // Progress is always updated. The Downloading status is set and the task emitted only
        // while the result is not cancelled.
        if (((ImageResult) holder).isCancelled()) {
          break;
        } else {
          ResourceStatus resourceStatus = ResourceStatus.Downloading;
          // The loader's own task object is mutated and that same instance is emitted, so
          // receivers see the shared task.
          PaintingTask task = loader.task;
          task.setResourceStatus(resourceStatus);
          ((ImageResult) holder).emit(task);
          break;
        }
      default:
        com.facebook.appevents.i.c("PaintingTaskResource", "onDownloading " + tag + " " + progress);
        loader.handler.removeMessages(22);
        loader.handler.removeMessages(95);
        // Same rescaling as case 0: a progress of 100 gives 100*68/100+22 = 90.
        loader.setProgress(((progress * 68) / 100) + 22);
        if (((ImageResult) holder).isCancelled()) {
          break;
        } else {
          ResourceStatus resourceStatus2 = ResourceStatus.Downloading;
          PaintingTask task2 = loader.task;
          task2.setResourceStatus(resourceStatus2);
          ((ImageResult) holder).emit(task2);
          break;
        }
    }
  }
}
