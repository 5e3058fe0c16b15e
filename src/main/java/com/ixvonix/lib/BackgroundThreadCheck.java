package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/** True when the current thread is one of the background executor's threads. */
public final class BackgroundThreadCheck implements Function0<Boolean> {
    @Override
    public Boolean invoke() {
        return Thread.currentThread().getName().contains("Firebase Background Thread #");
    }
}
