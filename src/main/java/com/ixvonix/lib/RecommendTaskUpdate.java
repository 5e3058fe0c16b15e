package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the highlight dialog's recommended tasks into its adapter; queued by the recommendation
 * observer. The collected ids are read first (PaintingRepository.requestBadges), and the first
 * commit's CollectStatusCallback marks each task, sets the adapter's items and hides the dialog's
 * loading view. The adapter is the dialog's PaintingTaskAdapter2 (TaskDetailDialogFactory.createBanner).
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
        PaintingRepository.requestBadges(false,
                new CollectStatusCallback((ArrayList) tasks, (PaintingTaskAdapter2) adapter, dialog));
    }
}
