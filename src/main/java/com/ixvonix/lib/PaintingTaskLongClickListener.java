/*
 * A long-click handler for the painting activity that chooses its action from kind. Kind 0 fills
 * the bucket by passing 100 to updateBucket. Any other kind toggles bucket auto painting and shows
 * a toast, but only while DeveloperActivity.debugMode is on.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PaintingTaskActivity;

public final class PaintingTaskLongClickListener implements View.OnLongClickListener {
    /**
     * Selects the branch in onLongClick: only 0 is special, and every other value takes the debug
     * toggle path.
     */
    public final int kind;

    public final PaintingTaskActivity activity;

    public PaintingTaskLongClickListener(PaintingTaskActivity paintingTaskActivity, int i) {
        this.kind = i;
        this.activity = paintingTaskActivity;
    }

    public final boolean onLongClick(View view) {
        int i = this.kind;
        PaintingTaskActivity paintingTaskActivity = this.activity;
        switch (i) {
            case 0: {
                int marker = PaintingTaskActivity.INITIAL_STATE;
                RuntimeChecks.checkParameterNotNull(paintingTaskActivity, "this$0");
                paintingTaskActivity.updateBucket(100.0f);
                return true;
            }
            default: {
                int marker = PaintingTaskActivity.INITIAL_STATE;
                RuntimeChecks.checkParameterNotNull(paintingTaskActivity, "this$0");
                if (DeveloperActivity.debugMode) {
                    // Flips the current flag. For example, false becomes true, which turns auto
                    // painting on and shows the "Auto drawing" toast.
                    boolean z = !paintingTaskActivity.isBucketAutoPainting();
                    paintingTaskActivity.setBucketAutoPainting(z);
                    if (z) {
                        int toastMarker = 0;
                        ToastUtils.makeToast(paintingTaskActivity, "Auto drawing", 1, 0).show();
                    } else {
                        int toastMarker = 0;
                        ToastUtils.makeToast(paintingTaskActivity, "Auto drawing closed", 1, 0).show();
                    }
                    return true;
                }
                // Outside debug mode the long click is left unconsumed, so the view's other
                // handling still runs.
                return false;
            }
        }
    }
}
