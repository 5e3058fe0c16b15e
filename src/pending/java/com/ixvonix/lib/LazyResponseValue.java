/*
 * Zero-argument function over a ResponseWrapper whose index picks the result: 0 parses the headers
 * into a CacheControl, and any other index parses the Content-Type header into a MediaType,
 * returning null when that header is absent.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import okhttp3.CacheControl;
import okhttp3.MediaType;

public final class LazyResponseValue extends Lambda implements Function0 {
    public final int index;
    public final ResponseWrapper response;

    public LazyResponseValue(ResponseWrapper response, int index) {
        super(0);
        this.index = index;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ResponseWrapper response = this.response;
        switch (index) {
            case 0:
                return CacheControl.Companion.parse(response.headers);
            default:
                String contentType = response.headers.get("Content-Type");
                return contentType != null ? MediaType.Companion.parse(contentType) : null;
        }
    }
}
