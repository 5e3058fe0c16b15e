// Stand-in for Fetch2's com.tonyodev.fetch2.downloader.DownloadManagerCoordinator (the library is not
// served): the file downloaders running in one namespace.
package com.ixvonix.lib;

import java.util.Map;

public class DownloadManagerCoordinator {
    public String namespace;
    public Object lock;
    public Map fileDownloaders;
}
