/*
 * Contract for creating a media source and a content type from an item and error details, and for
 * binding to a looper; release, prepare and DRM session creation default to no-ops or a shared
 * instance.
 */
package com.ixvonix.lib;

import android.os.Looper;

public interface MediaSourceFactory {
    FallbackFactory DEFAULT = new FallbackFactory();

    MediaSourceHandle createMediaSource(MediaItemInfo mediaItem, ErrorDetails rendererCapabilities);


    int getContentType(ErrorDetails errorDetails);

    void setPlayer(Looper looper, SessionIdHolder platformInterface);

    default void release() {
    }

    default void prepare() {
    }

    default Releasable2 createDrmSessionManager(MediaItemInfo mediaItem, ErrorDetails errorDetails) {
        return Releasable2.DEFAULT_INSTANCE;
    }
}
