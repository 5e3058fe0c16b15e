/*
 * A media source factory that acts only on formats carrying DRM init data: those get type 1 and a
 * session that has already failed with error code 6001, while other formats get type 0 and no
 * session.
 */
package com.ixvonix.lib;

import android.os.Looper;

public final class FallbackFactory implements MediaSourceFactory {
    @Override
    public final int getContentType(ErrorDetails formatInfo) {
        return formatInfo.drmInitData != null ? 1 : 0;
    }

    @Override
    public final SourceSession createMediaSource(SessionEventDispatcher mediaItem, ErrorDetails mediaItem2) {
        if (mediaItem2.drmInitData == null) {
            return null;
        }
        return new FailedSession(new StatusException(new TaskException(), 6001));
    }

    @Override
    public final void setPlayer(Looper looper, SessionIdHolder callback) {
    }
}
