package com.ixvonix.lib;

import com.google.android.exoplayer2.Timeline;

/** A caller of a media source: told each time the source publishes a new timeline. */
public interface ScopeProvider {
    void onTimelineUpdated(StorageHandle source, Timeline timeline);
}
