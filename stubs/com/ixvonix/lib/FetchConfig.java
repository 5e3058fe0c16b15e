// Stand-in for Fetch2's com.tonyodev.fetch2.FetchConfiguration as the fetch module builder reads it
// (the library is not served): the settings the download manager, iterator and request handler take.
package com.ixvonix.lib;

import android.content.Context;

public final class FetchConfig {
    public Context appContext;
    public String namespace;
    public Object httpDownloader;
    public Object fileServerDownloader;
    public Object storageResolver;
    public Object logger;
    public int concurrentLimit;
    public long progressReportingIntervalMillis;
    public boolean retryOnNetworkGain;
    public boolean hashCheckingEnabled;
    public int maxAutoRetryAttempts;
    public boolean preAllocateFileOnCreation;
    public int prioritySort;
    public int globalNetworkType;
    public boolean autoStart;
    public boolean createFileOnEnqueue;
}
