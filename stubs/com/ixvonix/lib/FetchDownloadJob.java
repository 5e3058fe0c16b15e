// Stand-in for a Fetch2 enqueue step (the library is not served; renamed in the app's package): the
// Fetch instance it runs on and the download it adds.
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

public class FetchDownloadJob {
    public FetchModule fetchModule;
    public final Download download;

    public FetchDownloadJob(FetchModule fetchModule, Download download) {
        this.fetchModule = fetchModule;
        this.download = download;
    }
}
