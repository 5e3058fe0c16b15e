package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Background step of the painting screen, run off the main thread. Kind 27: the highlight pattern
 * changed in the settings, so the canvas renderer reloads it (the screen redraws afterwards).
 */
public final class PatternSource implements Callable<Object> {
    public final PaintingTaskActivity activity;
    public final int kind;

    public PatternSource(PaintingTaskActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        PaintingCanvasRenderer renderer = activity.taskController;
        if (renderer != null) {
            renderer.updateHighlightPattern(activity);
        }
        return Unit.INSTANCE;
    }
}
