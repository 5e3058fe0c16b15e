package com.ixvonix.lib;

/**
 * Hears the events of a media session (DRM keys), each with the window index and period they are
 * about.
 */
public interface SessionEventListener {
    void onCompleted(int index, PeriodId periodId);

    void onFailure(int index, PeriodId periodId, Exception error);

    void onPaused(int index, PeriodId periodId);

    void onProgress(int index, PeriodId periodId, int progress);

    void onResumed(int index, PeriodId periodId);

    void onStateChanged0(int index, PeriodId periodId);
}
