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

    /** Lazy initialisers of the daily badge screen's two pointer animations: each builds an empty AnimatorSet. */
    public static final Function0<android.animation.AnimatorSet> leftAnimatorFactory = android.animation.AnimatorSet::new;
    public static final Function0<android.animation.AnimatorSet> rightAnimatorFactory = android.animation.AnimatorSet::new;
    /** Lazy initialiser of the daily badge screen's pointer animation: an empty AnimatorSet. */
    public static final Function0<android.animation.AnimatorSet> badgeFactory = android.animation.AnimatorSet::new;
}
