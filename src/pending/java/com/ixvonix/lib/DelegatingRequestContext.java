/*
 * The coroutine context is read once from the raw response in the constructor and kept. Every
 * other pass-through getter queries the raw response on each call.
 */
package com.ixvonix.lib;

/**
 * 包装原始响应：getBody 与 getHeaders2 返回构造时传入的对象，其余均转发给原始响应。
 */
public final class DelegatingRequestContext extends HttpResponseBase {
    public final HttpResponseBase delegate;
    public final ku1 scope;
    public final DefaultsHolder defaults;
    public final og0 coroutineContext;

    /**
     * filteredBody is kept in the field named scope and filteredHeaders in defaults. getBody
     * returns the first and getHeaders2 the second.
     */
    public DelegatingRequestContext(FilteredBody filteredBody, dx filteredHeaders, HttpResponseBase raw) {
        this.delegate = raw;
        this.scope = filteredBody;
        this.defaults = filteredHeaders;
        this.coroutineContext = raw.getCoroutineContext();
    }

    @Override
    public final ResponseMeta getRequest() {
        return delegate.getRequest();
    }

    @Override
    public final ResponseMeta getSource() {
        return delegate.getSource();
    }

    @Override
    public final ku1 getBody() {
        return scope;
    }

    @Override
    public final og0 getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final ResponseStatus getStatus() {
        return delegate.getStatus();
    }

    @Override
    public final ResponseHeaders getHeaders() {
        // Still the raw response's headers; only getHeaders2 returns the filtered ones.
        return delegate.getHeaders();
    }

    @Override
    public final DefaultsHolder getHeaders2() {
        return defaults;
    }

    @Override
    public final ResponseTrailers getTrailers() {
        return delegate.getTrailers();
    }
}
