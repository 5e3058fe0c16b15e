/*
 * Immutable result of a request, made of a type code, the request handle and the response.
 */
package com.ixvonix.lib;

public final class RequestResult {

    public final ClientHandle request;

    public final ResponseData response;
    public final int type;

    public RequestResult(int type, ClientHandle request, ResponseData responseData, Throwable th) {
        // Only the request is null-checked, so the response may be null.
        NullChecks.checkNotNullParameter(request, "request");
        this.type = type;
        this.request = request;
        this.response = responseData;
    }
}
