/*
 * Each invoke builds a new OkHttp client. Requests pass through a SignatureInterceptor, and
 * connect, read and write each time out after 15 seconds. Responses are cached on disk in the
 * app's request-cache directory, and redirects are followed.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class HttpClientFactory extends Lambda implements Function0 {
    /**
     * This is the shared instance; the 0 passed on is the lambda arity, which matches Function0's
     * no-argument invoke.
     */
    public static final HttpClientFactory INSTANCE = new HttpClientFactory(0);

    @Override
    public final Object invoke() {
        File b = FileCacheUtils.Companion.getCacheDirectory(AppContext.get(), "request-cache");
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new SignatureInterceptor(AppContext.get())).connectTimeout(15L, TimeUnit.SECONDS).readTimeout(15L, TimeUnit.SECONDS).writeTimeout(15L, TimeUnit.SECONDS);
        ApiClientProvider apiClientProvider = ApiClientProvider.INSTANCE;
        // 52428800 bytes is 50 × 1024 × 1024, so the cache holds at most 50 MiB.
        OkHttpClient.Builder followRedirects = builder.cache(new Cache(b, 52428800L)).followRedirects(true);
        return followRedirects.build();
    }

    public HttpClientFactory(int i) {
        super(i);
    }
}
