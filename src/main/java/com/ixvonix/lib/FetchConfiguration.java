/*
 * Holds the settings of a download component: namespace, parallel download count, progress
 * interval, retry rules, storage location, logging and timeouts. One constructor fills every field
 * with defaults taken from a Context. The other copies values from a builder and fills the rest
 * from FetchDefaults. The interval, concurrency, autoStart, retry flags and request timeout stay
 * mutable, so code holding a configuration can still change them. The remaining fields are fixed
 * once built.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class FetchConfiguration {

    public long progressIntervalMillis;
    public int concurrentDownloads;
    public final String namespace;
    /**
     * Only the builder constructor sets this, so the default constructor leaves it false.
     */
    public boolean autoStart;

    public final TagLogger logger;
    public final NetworkType networkType;
    public final boolean unmeteredOnly;
    public final Context appContext;
    public final boolean notificationsEnabled;
    public final int retryCount;


    public final StorageResolver storage;
    public final TagLogger fileServerFactory;
    public final long stallTimeoutMillis;
    public final boolean enableLogging;
    public boolean enableRetry;
    public int maxRetries;
    public final boolean hashCheckEnabled;
    /**
     * Neither constructor assigns this, so it stays false until set from outside.
     */
    public boolean cancelOnNetworkLoss;
    public int requestTimeout;


    /**
     * Instantiates FetchConfiguration with default values. These values can then be modified
     * as needed.
     *
     * @param context the context whose application context is stored
     */
    public FetchConfiguration(Context context) {
        // Keeps the application context rather than the context passed in, so the configuration
        // does not hold on to a shorter-lived caller such as an Activity.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.namespace = "LibGlobalFetchLib";
        // Default: one download at a time, progress reported every 2000 ms (2 s), and a retry
        // count of 1.
        this.concurrentDownloads = 1;
        this.progressIntervalMillis = 2000L;
        this.logger = FetchDefaults.logger;
        this.retryCount = 1;
        this.fileServerFactory = FetchDefaults.fileServerFactory;
        this.enableLogging = true;
        this.enableRetry = true;
        this.networkType = FetchDefaults.networkType;
        Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext");
        // Temporary storage is the absolute path of the app's files directory followed by
        // /_fetchData/temp.
        String str = String.valueOf(applicationContext.getFilesDir().getAbsoluteFile()) + "/_fetchData/temp";
        this.storage = new StorageResolver(applicationContext, str);
        this.requestTimeout = FetchDefaults.requestTimeout;
        // 300000 ms is 5 minutes. maxRetries is -1 while enableRetry is true in this default
        // configuration.
        this.stallTimeoutMillis = 300000L;
        this.hashCheckEnabled = true;
        this.maxRetries = -1;
        this.unmeteredOnly = true;
        this.notificationsEnabled = true;
    }

    /**
     * A configuration from a builder's settings. Settings this configuration keeps no field for
     * are not stored.
     */
    public FetchConfiguration(Context appContext, String namespace, int concurrentLimit, long progressReportingInterval, boolean globalNetworkType, PrioritySort prioritySort, int retryOnNetworkGain, TagLogger logger, boolean logging, boolean autoStart, ConcurrentLimitPolicy downloadConcurrentLimit, boolean hashCheckingEnabled, boolean fileExistChecksEnabled, StorageResolver storageResolver, int httpDownloader, long globalAutoRetryMinutes, boolean hasActiveDownloadsCheckInterval, int autoRetryMaxAttempts, boolean preAllocateFileOnCreation) {
        this.appContext = appContext;
        this.namespace = namespace;
        this.concurrentDownloads = concurrentLimit;
        this.progressIntervalMillis = progressReportingInterval;
        this.logger = logger;
        this.enableLogging = logging;
        this.autoStart = autoStart;
        this.hashCheckEnabled = hashCheckingEnabled;
        this.storage = storageResolver;
        this.maxRetries = autoRetryMaxAttempts;
        // Retry is on only for a positive attempt count: 3 gives true, while 0 or -1 gives false.
        this.enableRetry = autoRetryMaxAttempts > 0;
        this.retryCount = retryOnNetworkGain;
        // Network type, file server factory and request timeout always come from FetchDefaults,
        // whatever the builder held. Here unmeteredOnly and notificationsEnabled are fixed to
        // false, where the default constructor sets both to true.
        this.networkType = FetchDefaults.networkType;
        this.unmeteredOnly = false;
        this.fileServerFactory = FetchDefaults.fileServerFactory;
        this.requestTimeout = FetchDefaults.requestTimeout;
        // The argument named globalAutoRetryMinutes is stored unchanged as stallTimeoutMillis.
        this.stallTimeoutMillis = globalAutoRetryMinutes;
        this.notificationsEnabled = false;
    }
}
