/*
 * Callback receiving one media output with its presentation time, time delta, error details and
 * format.
 */
package com.ixvonix.lib;

import android.media.MediaFormat;

public interface VideoFrameSink {
    void onMediaOutput(long presentationTimeUs, long timeDelta, ErrorDetails errorDetails, MediaFormat mediaFormat);
}
