/*
 * Immutable record of one HTTP response: status, request time, headers, protocol version, body and
 * the call's coroutine context.
 */
package com.ixvonix.lib;

public final class HttpResponseData {

    public final StatusCode statusCode;
    public final Timestamp requestTime;
    public final HeaderMap headers;
    public final ProtocolVersion version;
    public final Object body;
    public final CoroutineContext callContext;
    public final Timestamp extras;


    public HttpResponseData(StatusCode statusCode, Timestamp requestTime, HeaderValues headers, ProtocolVersion version, ResponseBody body, CoroutineContext callContext) {
        // requestTime, version, body and callContext are null-checked; statusCode and headers are
        // stored unchecked.
        Intrinsics.checkNotNullParameter(requestTime, "requestTime");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        this.statusCode = statusCode;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
        // extras is not taken from the arguments but built by DateTimeUtils.fromMillis(null).
        this.extras = DateTimeUtils.fromMillis(null);
    }

    @Override
    public final String toString() {
        // Only the status code is printed, e.g. "HttpResponseData=(statusCode=200)" when
        // statusCode prints as 200.
        return "HttpResponseData=(statusCode=" + this.statusCode + ')';
    }
}
