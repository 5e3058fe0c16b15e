/*
 * Defers one of two SDK calls until this Runnable runs, with the constructor used fixing kind. The
 * InMobi form calls InMobiSdk.a with context, app id, listener and timestamp; the metric form
 * calls AnalyticsClient.d with metric type, timestamp, log entry and app id.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public final class SdkActionRunnable implements Runnable {
    /**
     * Holds the Context for kind 0 and the SDKMetricType for kind 1; listener likewise holds the
     * SdkInitializationListener or the LogEntry.
     */
    public final Object context;
    public final int kind;
    public final Object listener;
    public final long timestamp;
    public final String appId;

    public SdkActionRunnable(Sdk.SDKMetric.SDKMetricType metricType, long timestamp, LogEntry logEntry, String appId) {
        this.kind = 1;
        this.context = metricType;
        this.timestamp = timestamp;
        this.listener = logEntry;
        this.appId = appId;
    }

    public SdkActionRunnable(Context context, String appId, SdkInitializationListener listener, long timestamp) {
        this.kind = 0;
        this.context = context;
        this.appId = appId;
        this.listener = listener;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        long timestamp = this.timestamp;
        String appId = this.appId;
        Object listener = this.listener;
        Object context = this.context;
        switch (kind) {
            case 0:
                InMobiSdk.a((Context) context, appId, (SdkInitializationListener) listener, timestamp);
                return;
            default:
                AnalyticsClient.d((Sdk.SDKMetric.SDKMetricType) context, timestamp, (LogEntry) listener, appId);
                return;
        }
    }
}
