package com.ixvonix.lib;

/** Observer of a task loader's animation preparation (kind 3): the outcome is only logged. */
public final class TaskAnimObserver implements CompletionObserver {
    public final int kind;

    public TaskAnimObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSubscribe(ResultCallback3 subscription) {
    }

    @Override
    public void onComplete() {
        com.facebook.appevents.i.c("PaintingTaskResource", "handleTaskAnim done");
    }

    @Override
    public void onError(Throwable error) {
        com.facebook.appevents.i.c("PaintingTaskResource", "handleTaskAnim failed: " + error);
    }
}
