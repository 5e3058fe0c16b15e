package com.ixvonix.lib;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

import androidx.annotation.DoNotInline;

public abstract class AudioTrackSessionHelper {
    /** Applies the {@link LogSessionId} of the given {@link SessionIdHolder} to the given
     * {@link AudioTrack}, unless it is {@link LogSessionId#LOG_SESSION_ID_NONE}. */
    @DoNotInline
    public static void applyLogSessionId(AudioTrack track, SessionIdHolder sessionIdHolder) {
        LogSessionIdWrapper playerId = sessionIdHolder.session;
        LogSessionId logSessionId = playerId.logSessionId;
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            track.setLogSessionId(logSessionId);
        }
    }
}
