/*
 * Holds an OkHttp request together with its response in two final fields, both set only by the
 * constructor.
 */
package com.ixvonix.lib;

import okhttp3.Request;

public final class RequestPair {
    public final Request request;
    public final okhttp3.Response response;

    public RequestPair(Request request2, okhttp3.Response response3) {
        this.request = request2;
        this.response = response3;
    }
}
