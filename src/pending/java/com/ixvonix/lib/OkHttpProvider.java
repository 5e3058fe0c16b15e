package com.ixvonix.lib;

import okhttp3.OkHttpClient;

public final class OkHttpProvider extends LambdaBase implements AdGlobalState {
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
