package com.ixvonix.lib;

import io.reactivex.functions.Action;

/** Work of a task loader run off the main thread; kind 7 unpacks the task's animation and reads its config. */
public final class LoaderAction implements Action {
    public final TaskLoader loader;
    public final int kind;

    public LoaderAction(TaskLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        loader.prepareAnimFolder();
        loader.loadAnimConfig();
    }
}
