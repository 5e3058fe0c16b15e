/*
 * No-argument Kotlin function that builds a new OkHttp client on each invoke, with a 15-second
 * connect timeout and redirects followed; nothing is cached between calls.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Lambda;

public final class OkHttpClientFactory extends Lambda implements Function0 {
  public static final OkHttpClientFactory instance = new OkHttpClientFactory(0);
  public final Object invoke() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .connectTimeout(15L,
            TimeUnit.SECONDS)
        .followRedirects(true);

    return builder.build();
  }

  public OkHttpClientFactory(int arity) {
    super(arity);
  }
}
