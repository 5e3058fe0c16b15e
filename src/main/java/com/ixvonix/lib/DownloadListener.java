/*
 * Callbacks for each stage of a download: pending, started, progress, completed, canceled or
 * error, each given an int and the media period it concerns.
 */
package com.ixvonix.lib;

public interface DownloadListener {
    void onCanceled(int i, MediaPeriodId mediaPeriodId);

    void onCompleted(int i, MediaPeriodId mediaPeriodId);

    void onError(int i, MediaPeriodId mediaPeriodId, Exception exc);

    void onPending(int i, MediaPeriodId mediaPeriodId);

    void onProgress(int i, MediaPeriodId mediaPeriodId, int i2);

    void onStarted(int i, MediaPeriodId mediaPeriodId);
}
