package com.ixvonix.lib;

/**
 * Request modifier of a media download retry; owner is the downloader whose request is sent again
 * and kind tells which downloader it is. The request is sent again as it was.
 */
public final class RetryRequestModifier implements RequestModifier {
    public final Object owner;
    public final int kind;

    public RetryRequestModifier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object retryState, Object request) {
        return request;
    }
}
