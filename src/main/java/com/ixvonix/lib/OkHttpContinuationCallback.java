/*
 * Bridges an asynchronous OkHttp call to a suspended coroutine. onResponse resumes the
 * continuation with the Response, and onFailure resumes it with ResultKt.t applied to the
 * IOException. invoke receives the cancellation cause and cancels the call, swallowing any error
 * from cancel so the handler itself never throws.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import kotlinx.coroutines.CancellableContinuation;

public final class OkHttpContinuationCallback implements Callback, UnaryFunction {
    public final Call call;
    public final CancellableContinuation continuation;

    public OkHttpContinuationCallback(Call call, CancellableContinuation continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        try {
            this.call.cancel();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A failure on a call that was cancelled, for example by invoke, is dropped instead of
        // resuming the continuation.
        if (call.isCanceled()) {
            return;
        }
        this.continuation.resumeWith(ResultKt.t(e));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.continuation.resumeWith(response);
    }
}
