/*
 * Request body that writes a stored byte array to an output stream through one of two static
 * helpers: kind 0 uses Request's helper, and any other value uses LoggingInterceptor's.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;

import java.io.IOException;
import java.io.OutputStream;

public final class RequestBodyWriter implements Request.Body {

    /**
     * The array is stored as passed, not copied, so later changes by the caller affect what gets
     * written.
     */
    public final byte[] bytes;

    public final int kind;

    public RequestBodyWriter(byte[] bytes, int kind) {
        super();
        this.kind = kind;
        this.bytes = bytes;
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        switch (this.kind) {
            case 0:
                Request.a(outputStream, this.bytes);
                return;
            default:
                LoggingInterceptor.a(outputStream, this.bytes);
        }
    }
}
