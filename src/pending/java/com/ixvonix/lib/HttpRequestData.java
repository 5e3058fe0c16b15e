/*
 * A request description that exposes its HTTP method, URL and extras, and also serves as a
 * CoroutineScope through its coroutine context.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

public interface HttpRequestData extends HttpResponse2, CoroutineScope {
    @Override
    CoroutineContext getCoroutineContext();

    HttpMethod getMethod();

    RequestUrl getUrl();

    RequestExtras getExtras();
}
