/*
 * Kotlin zero-argument function whose every invoke builds and returns a new OkHttpClient; INSTANCE
 * is the shared arity-0 object.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function0;

public final class OkHttpProvider extends Lambda implements Function0 {
    public static final OkHttpProvider INSTANCE = new OkHttpProvider(0);

    public OkHttpProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new OkHttpClient();
    }
}
