package com.ixvonix.lib;

/**
 * Where a download progress event comes from: the window index (first) and the media period
 * (second) the listener is told about.
 */
public final class ProgressUpdate {
    public final int first;
    public final MediaPeriodId second;

    public ProgressUpdate(int first, MediaPeriodId second) {
        this.first = first;
        this.second = second;
    }
}
