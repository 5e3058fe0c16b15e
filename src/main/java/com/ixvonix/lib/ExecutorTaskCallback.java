package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/** The message logged when background work is called on another thread. */
public final class ExecutorTaskCallback implements Function0<String> {
    public static final ExecutorTaskCallback INSTANCE = new ExecutorTaskCallback();

    @Override
    public String invoke() {
        return "Must be called on a background thread, was called on " + Thread.currentThread().getName() + ".";
    }
}
