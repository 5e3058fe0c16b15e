/*
 * Pairs a media source, wrapped in a MaskingSource whose current timeline getTimeline returns,
 * with a child list, a load count, a prepared flag and an identity uid.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public final class MediaSourceHolder implements SourceInfoHolder {

    public final MaskingSource delegate;
    public final ArrayList children;
    public final Object uid;
    public int loadCount;
    public boolean isPrepared;

    public MediaSourceHolder(MediaSourceBase delegate, boolean useApplicationLooper) {
        this.delegate = new MaskingSource(delegate, useApplicationLooper);
        this.children = new ArrayList();
        // A fresh Object, so uids are equal only for the same holder.
        this.uid = new Object();
    }

    @Override
    public final Timeline3 getTimeline() {
        return this.delegate.timeline;
    }

    @Override
    public final Object getUid() {
        return this.uid;
    }
}
