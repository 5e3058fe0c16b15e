/*
 * Pairs a painting task activity with its canvas renderer so both travel as one value. Neither
 * field is checked for null.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

public final class TaskSetupParams {
    public final PaintingTaskActivity activity;
    public final PaintingCanvasRenderer presenter;

    public TaskSetupParams(PaintingTaskActivity paintingTaskActivity, PaintingCanvasRenderer paintingACanvasRenderer) {
        this.activity = paintingTaskActivity;
        this.presenter = paintingACanvasRenderer;
    }
}
