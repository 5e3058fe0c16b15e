package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the one AppState of the process, made on first use. */
public final class AppStateStore {
    public static final Lazy appState = LazyKt.lazy(AppState::new);

    private AppStateStore() {
    }
}
