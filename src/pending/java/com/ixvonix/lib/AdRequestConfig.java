/*
 * Immutable holder for a request, its item list, a handler and a placement id, kept as passed
 * without copies or null checks.
 */
package com.ixvonix.lib;

import java.util.Collections;
import java.util.List;

public final class AdRequestConfig {
    public static final int EMPTY_COUNT = 0;
    public final LongPair2 request;
    /**
     * Held by reference, so the caller's later edits show through.
     */
    public final List items;
    public final RequestHandler handler;
    public final String placementId;

    static {
        Collections.unmodifiableList((List) new ListHolder(1).list);
    }

    public AdRequestConfig(
            LongPair2 request,
            List items,
            RequestHandler handler,
            String placementId) {
        this.request = request;
        this.items = items;
        this.handler = handler;
        this.placementId = placementId;
    }
}
