package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initialisers of the container view model's live data (the daily task, the fallback task
 * and the hot word list); each call builds a new, empty MutableLiveData.
 */
public final class SharedLambdas implements Function0<MutableLiveData<Object>> {
    public static final SharedLambdas DAILY_TASK = new SharedLambdas();
    public static final SharedLambdas FALLBACK_TASK = new SharedLambdas();
    public static final SharedLambdas HOT_WORD_LIST = new SharedLambdas();

    private SharedLambdas() {
    }

    @Override
    public MutableLiveData<Object> invoke() {
        return new MutableLiveData<>();
    }
}
