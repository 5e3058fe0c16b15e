/*
 * Three-argument retry predicate that returns true only when the response status code lies from
 * 500 to 599. The receiver and request are checked for null but otherwise unused.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

public final class ServerErrorRetryPredicate extends Lambda implements Function3 {

    /**
     * Shared instance; arity 3 matches the three arguments of invoke.
     */
    public static final ServerErrorRetryPredicate INSTANCE = new ServerErrorRetryPredicate(3);

    public ServerErrorRetryPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object request, Object response) {
        InternalCancellationException retryScope = (InternalCancellationException) receiver;
        HttpRequestData requestData = (HttpRequestData) request;
        HttpResponseBase responseData = (HttpResponseBase) response;
        ArgumentChecks.checkParameterNotNull(retryScope, "$this$retryIf");
        ArgumentChecks.checkParameterNotNull(requestData, "<anonymous parameter 0>");
        ArgumentChecks.checkParameterNotNull(responseData, "response");
        int statusCode = responseData.getStatus().statusCode;
        // Example: 503 gives true, while 499 and 600 give false.
        return 500 <= statusCode && statusCode < 600;
    }
}
