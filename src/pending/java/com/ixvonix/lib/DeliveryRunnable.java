/*
 * Packages thirteen values so that a later run passes them, in the same order, to p5$a.c. Handing
 * the runnable to a thread or executor defers that call without changing its arguments.
 */
package com.ixvonix.lib;

import com.ironsource.p5$a;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class DeliveryRunnable implements Runnable {
    public final com.ironsource.p5 adManager;
    public final com.ironsource.d0 callback;
    public final com.ironsource.cw adUnit;
    public final List providers;
    public final Map extraParams;
    public final String placementName;
    public final com.ironsource.m5 adFormat;
    public final JSONObject requestJson;
    public final JSONObject responseJson;
    public final int attempt;
    public final long startTime;
    public final int retryCount;
    public final String sessionId;

    /**
     * References are stored as given, so run sees any changes a caller later makes to the list,
     * the map or the JSON objects.
     */
    public DeliveryRunnable(com.ironsource.p5 adManager, com.ironsource.d0 callback, com.ironsource.cw adUnit, List providers, Map extraParams, String placementName, com.ironsource.m5 adFormat, JSONObject requestJson, JSONObject responseJson, int attempt, long startTime, int retryCount, String sessionId) {
        this.adManager = adManager;
        this.callback = callback;
        this.adUnit = adUnit;
        this.providers = providers;
        this.extraParams = extraParams;
        this.placementName = placementName;
        this.adFormat = adFormat;
        this.requestJson = requestJson;
        this.responseJson = responseJson;
        this.attempt = attempt;
        this.startTime = startTime;
        this.retryCount = retryCount;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        // The argument order must match p5$a.c's parameters. The two int fields and the two
        // JSONObject fields share types, so swapping them still compiles but passes the wrong
        // values.
        p5$a.c(this.adManager, this.callback, this.adUnit, this.providers, this.extraParams, this.placementName, this.adFormat, this.requestJson, this.responseJson, this.attempt, this.startTime, this.retryCount, this.sessionId);
    }
}
