/*
 * Sender that hands each request to its interceptor together with the next sender. This lets
 * interceptors be chained, each wrapping the one after it.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class InterceptingSender implements RequestBody {
    @Override
    public final Object send(ClientHandle p1, Continuation p2) {
        // The interceptor's result, which may be a coroutine suspension marker, is returned
        // unchanged.
        return this.interceptor.invoke(this.nextSender, p1, p2);
    }

    public final InterceptorFunction interceptor;

    public final RequestBody nextSender;

    public InterceptingSender(InterceptorFunction interceptor, RequestBody nextSender) {
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        Intrinsics.checkNotNullParameter(nextSender, "nextSender");
        this.interceptor = interceptor;
        this.nextSender = nextSender;
    }
}
