package com.norsalix.art.model;

import android.content.Context;

import com.ixvonix.lib.FileUtils;

/**
 * Helpers on a {@link PaintingTaskBrief} that need a context.
 */
public final class PaintingTaskBriefKt {

    private PaintingTaskBriefKt() {
    }

    /**
     * The task's local preview file, or null while no such file exists on disk (callers then fall
     * back to the clean preview).
     */
    public static String getPreviewPath(PaintingTaskBrief brief, Context context) {
        String path = PaintingTask.Companion.getPreviewPath(context, brief.getId());
        return FileUtils.exists(path) ? path : null;
    }
}
