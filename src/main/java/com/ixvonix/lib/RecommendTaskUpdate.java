package com.ixvonix.lib;

import java.util.List;

/**
 * Puts the highlight dialog's recommended tasks into its adapter; queued on the main thread by the
 * recommendation observer.
 */
public final class RecommendTaskUpdate implements Runnable {
    public final List tasks;
    public final PaintingTaskAdapter adapter;
    public final HighlightImageDialog dialog;

    public RecommendTaskUpdate(List tasks, PaintingTaskAdapter adapter, HighlightImageDialog dialog) {
        this.tasks = tasks;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        adapter.applyOriginList(tasks);
    }
}
