package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds one HolderState, made on first use. initialize() creates it ahead of the first read, so
 * DataSource2 (id 18) always finds it set up.
 */
public final class LazyStateHolder {
    public static final Lazy state = LazyKt.lazy(HolderState::new);

    private LazyStateHolder() {
    }

    public static void initialize() {
        state.getValue();
    }
}
