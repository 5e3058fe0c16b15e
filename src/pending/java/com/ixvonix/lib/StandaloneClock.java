/*
 * A playback clock that advances from a stored position while started. getPositionUs adds the real
 * time elapsed since startTimeMs, scaled by the playback speed, to positionUs.
 * setPlaybackParameters and setPositionUs move the start time to now while running, so a new speed
 * or position counts only from that moment.
 */
package com.ixvonix.lib;

import android.os.SystemClock;

public final class StandaloneClock implements PlayerPlaybackControl
{
    public final SharedHolder clock;
    public boolean isStarted;
    public PlaybackParams playbackParameters;
    public long positionUs;
    public long startTimeMs;

    public StandaloneClock(SharedHolder clock)
    {
        this.clock = clock;
        this.playbackParameters = PlaybackParams.DEFAULT;
    }

    @Override
    public final void setPlaybackParameters(PlaybackParams parameters)
    {
        if (this.isStarted) {
            // Freezes the position reached at the old speed first; otherwise the new speed would
            // be applied to time already elapsed.
            setPositionUs(getPositionUs());
        }
        this.playbackParameters = parameters;
    }

    public final void setPositionUs(long position)
    {
        this.positionUs = position;
        if (this.isStarted) {
            ((DefaultClock) this.clock).getClass();
            this.startTimeMs = SystemClock.elapsedRealtime();
        }
    }

    public final void start()
    {
        // A second start keeps the first start time.
        if (!this.isStarted) {
            ((DefaultClock) this.clock).getClass();
            this.startTimeMs = SystemClock.elapsedRealtime();
            this.isStarted = true;
        }
    }

    @Override
    public final PlaybackParams getPlaybackParameters()
    {
        return this.playbackParameters;
    }

    @Override
    public final long getPositionUs()
    {
        long position = this.positionUs;
        if (this.isStarted) {
            ((DefaultClock) this.clock).getClass();
            long elapsedMs = (SystemClock.elapsedRealtime() - this.startTimeMs) + 0;
            PlaybackParams parameters = this.playbackParameters;
            // At speed 1 the elapsed milliseconds go through Util2.msToUs; otherwise they are
            // multiplied by the speed-adjusted scaledUsPerMs.
            position += parameters.speed == 1.0f ? Util2.msToUs(elapsedMs) : elapsedMs * parameters.scaledUsPerMs;
        }
        return position;
    }
}
