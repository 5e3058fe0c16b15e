package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Buttons of the long-press highlight dialog. Kind 0 (the "get" button) hands the dialog's task to
 * the listener as the chosen item; kind 1 (a tap outside the card) only closes the dialog.
 */
public final class HighlightDialogClickListener implements View.OnClickListener {
    public final HighlightImageDialog dialog;
    public final int kind;

    public HighlightDialogClickListener(HighlightImageDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HighlightImageDialog dialog = this.dialog;
        if (this.kind == 0) {
            PaintingTaskListener2 listener = dialog.dialogHelper;
            PaintingTaskBrief task = dialog.paintingTask;
            if (listener != null && task != null) {
                listener.onItemSelected(task);
            }
        }
        HighlightImageDialog.hintShown = false;
        dialog.dismissAllowingStateLoss();
    }
}
