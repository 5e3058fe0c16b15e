// Stand-in for Fetch2's com.tonyodev.fetch2.FetchConfiguration.Builder (the library is not served;
// renamed in the app's package): the settings of a Fetch instance, with Fetch's defaults.
package com.ixvonix.lib;

import android.content.Context;

/**
 * Unlike Fetch's Builder, this stub has no setters and no build(), so callers read and write its
 * public fields directly.
 */
public class FetchConfigBuilder {
    public final Context appContext;
    public String namespace = "LibGlobalFetchLib";
    public int concurrentLimit = 1;
    public long progressReportingInterval = 2000L;
    public boolean globalNetworkType;
    public PrioritySort prioritySort = PrioritySort.ASC;
    public int retryOnNetworkGain;
    public TagLogger logger = FetchDefaults.logger;
    public boolean logging;
    public boolean autoStart = true;
    public ConcurrentLimitPolicy downloadConcurrentLimit;
    public boolean hashCheckingEnabled;
    public boolean fileExistChecksEnabled = true;
    public StorageResolver storageResolver;
    public int httpDownloader;
    public long globalAutoRetryMinutes = 300000L;
    public boolean hasActiveDownloadsCheckInterval = true;
    public int autoRetryMaxAttempts;
    public boolean preAllocateFileOnCreation = true;

    public FetchConfigBuilder(Context context) {
        this.appContext = context.getApplicationContext();
        this.storageResolver = new StorageResolver(this.appContext, this.appContext.getFilesDir().getAbsoluteFile() + "/_fetchData/temp");
    }
}
