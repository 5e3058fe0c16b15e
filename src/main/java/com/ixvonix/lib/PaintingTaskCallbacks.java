/*
 * Forwards three painting-task events along a chain of callback objects. Each event passes the tag
 * "PaintingTaskView" and the event name to i.c, then repeats on the parent. The chain ends at the
 * first instance whose parent is null.
 */
package com.ixvonix.lib;

import com.norsalix.art.view.PaintingTaskView;

public final class PaintingTaskCallbacks {
    /**
     * Next link in the chain, or null at the end; fixed at construction.
     */
    public final PaintingTaskCallbacks parent;

    public PaintingTaskCallbacks(PaintingTaskCallbacks paintingTaskCallbacks) {
        this.parent = paintingTaskCallbacks;
    }

    /**
     * The call recurses through the parent, so a chain of three links makes three i.c calls per
     * event.
     */
    public final void onComplete() {
        int flag = PaintingTaskView.LOG_FLAG;
        com.facebook.appevents.i.c("PaintingTaskView", "onComplete");
        PaintingTaskCallbacks paintingTaskCallbacks = this.parent;
        if (paintingTaskCallbacks != null) {
            paintingTaskCallbacks.onComplete();
        }
    }

    public final void onInterruptedByNewAnim() {
        int flag = PaintingTaskView.LOG_FLAG;
        com.facebook.appevents.i.c("PaintingTaskView", "onInterruptedByNewAnim");
        PaintingTaskCallbacks paintingTaskCallbacks = this.parent;
        if (paintingTaskCallbacks != null) {
            paintingTaskCallbacks.onInterruptedByNewAnim();
        }
    }

    public final void onInterruptedByUser() {
        int flag = PaintingTaskView.LOG_FLAG;
        com.facebook.appevents.i.c("PaintingTaskView", "onInterruptedByUser");
        PaintingTaskCallbacks paintingTaskCallbacks = this.parent;
        if (paintingTaskCallbacks != null) {
            paintingTaskCallbacks.onInterruptedByUser();
        }
    }
}
