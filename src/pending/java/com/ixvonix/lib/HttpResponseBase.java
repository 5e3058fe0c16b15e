/*
 * An abstract HTTP response exposing the call, content channel, request and response times, status
 * and version, and also acting as a CoroutineScope.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

public abstract class HttpResponseBase implements HttpResponse2, CoroutineScope {

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HttpResponse[");
        // The URL comes from what com.facebook.appevents.g.s(this) returns, so the text reads
        // HttpResponse[url, status].
        sb.append(com.facebook.appevents.g.s(this).getUrl());
        sb.append(", ");
        sb.append(getStatus());
        sb.append("]");
        return sb.toString();
    }

    public abstract ClientCall getCall();

    public abstract ReadChannel getContent();

    public abstract DateTime getRequestTime();

    public abstract DateTime getResponseTime();

    public abstract StatusCode getStatus();

    public abstract ProtocolVersion getVersion();
}
