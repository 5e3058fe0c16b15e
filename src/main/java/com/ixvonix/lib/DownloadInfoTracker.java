/*
 * Passes a download's record and id, together with the temp directory of the storage resolver held
 * in the binding's config, to two helper calls in that order.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.database.DownloadInfo;

public final class DownloadInfoTracker {
    public final HintBinding binding;

    public DownloadInfoTracker(HintBinding binding) {
        this.binding = binding;
    }

    public final void track(DownloadInfo downloadInfo) {
        StorageResolver notifier = (StorageResolver) ((FetchConfig) this.binding.config).storageResolver;
        com.facebook.appevents.g.t(downloadInfo, "GET");
        // getClass() throws NullPointerException if the resolver is null.
        notifier.getClass();
        com.facebook.appevents.g.n(downloadInfo.id, notifier.tempDir);
    }
}
