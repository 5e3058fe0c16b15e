package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.PuzzleEventActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.PuzzleEventTaskView;

/**
 * A tap on a puzzle piece (a PuzzleEventTaskView) of the puzzle event screen: the screen handles
 * the piece's task. kind names the caller (3: the screen's tiles).
 */
public final class PuzzleEventClickListener implements View.OnClickListener {
    public final PuzzleEventActivity activity;
    public final int kind;

    public PuzzleEventClickListener(PuzzleEventActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (!(view instanceof PuzzleEventTaskView)) {
            return;
        }
        PaintingTaskBrief brief = ((PuzzleEventTaskView) view).getTaskBrief();
        if (brief != null) {
            activity.onTaskClicked(brief);
        }
    }
}
