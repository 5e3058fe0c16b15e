/*
 * Builds a response that keeps the given call and copies the metadata of another response, but
 * serves its content from a given byte array. Its coroutine context is the source's context plus a
 * new job. Each getter returns a field captured in the constructor.
 */
package com.ixvonix.lib;

public final class WrappedHttpResponse extends HttpResponseBase {
    public final CachedHttpCall call;
    public final HttpStatus version;
    public final CoroutineContext callContext;
    public final HttpHeaders headers;
    public final ModuleLoader content;
    public final Timestamp requestTime;
    public final Timestamp responseTime;
    public final ProtocolVersion status;

    public WrappedHttpResponse(CachedHttpCall call, byte[] bArr, HttpResponseBase event) {
        CompletableJob job;
        // call must be non-null, and event is dereferenced below, so it must be non-null too.
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
        // Adding a fresh job to the source's context replaces any job element there, so this
        // response's context has its own job.
        job = CoroutineScopes.createJob();
        // Status, trailers, request, source and headers are read from event once and stored.
        this.version = event.getStatus();
        this.status = event.getTrailers();
        this.requestTime = event.getRequest();
        this.responseTime = event.getSource();
        this.headers = event.getHeaders();
        this.callContext = event.getCoroutineContext().plus(job);
        // The wrapped byte array is what getHeaders2 returns.
        this.content = CoroutineLauncher.wrapBytes(bArr);
    }

    @Override
    public ClientCall getBody() {
        return this.call;
    }

    @Override
    public DefaultsHolder getHeaders2() {
        return this.content;
    }

    @Override
    public Timestamp getRequest() {
        return this.requestTime;
    }

    @Override
    public Timestamp getSource() {
        return this.responseTime;
    }

    @Override
    public HttpStatus getStatus() {
        return this.version;
    }

    @Override
    public ProtocolVersion getTrailers() {
        return this.status;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.callContext;
    }

    @Override
    public HttpHeaders getHeaders() {
        return this.headers;
    }
}
