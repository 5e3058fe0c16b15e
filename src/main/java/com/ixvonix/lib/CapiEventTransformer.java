/*
 * Keeps the Conversions API bridge settings and the list of transformed events as static state.
 * configure must run before getTransformedEvents; until then the list is null and the getter
 * throws instead of returning.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class CapiEventTransformer {

    public static CloudBridgeCredentials config;

    public static List transformedEvents;

    public static int pendingCount;

    /**
     * HTTP statuses 200 and 202 count as success, and 503, 504 and 429 are the statuses listed for
     * retry.
     */
    public static final HashSet successCodes = e62.c0(new Integer[]{200, 202});

    public static final HashSet retryCodes = e62.c0(new Integer[]{503, 504, 429});

    public static final void configure(String datasetId, String url, String accessKey) {
        e62.t(url, "url");
        // The access key is masked so it never reaches the log output.
        com.facebook.internal.g0.c.o(com.facebook.j0.APP_EVENTS, "CAPITransformerWebRequests", " \n\nCloudbridge Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n", datasetId, url, "****");
        config = new CloudBridgeCredentials(datasetId, url, accessKey);
        // Each configure call starts a fresh empty list, so events collected under earlier
        // settings are dropped.
        transformedEvents = new ArrayList<>();
    }

    public static List getTransformedEvents() {
        List list = transformedEvents;
        if (list != null) {
            return list;
        }
        e62.R0("transformedEvents");
        throw null;
    }
}
