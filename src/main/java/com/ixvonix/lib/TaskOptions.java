package com.ixvonix.lib;

/**
 * What a media load is for: the data and track type, the format, the selection reason and data,
 * and the media times (ms) it covers.
 */
public final class TaskOptions {
    public final int type;
    public final int trackType;
    public final Object format;
    public final int reason;
    public final Object data;
    public final long startTime;
    public final long endTime;

    public TaskOptions(int type, int trackType, Object format, int reason, Object data, long startTime, long endTime) {
        this.type = type;
        this.trackType = trackType;
        this.format = format;
        this.reason = reason;
        this.data = data;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
