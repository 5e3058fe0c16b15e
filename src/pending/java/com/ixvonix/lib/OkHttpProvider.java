package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class OkHttpProvider extends LambdaBase implements Function0 {
    public static final OkHttpProvider INSTANCE = new OkHttpProvider(0);

    public OkHttpProvider(int arity) {
        super(arity);
    }

    /**
     * Each call builds a new OkHttpClient; nothing is cached here.
     */
    @Override
    public final Object invoke() {
        return new OkHttpClient();
    }
}
