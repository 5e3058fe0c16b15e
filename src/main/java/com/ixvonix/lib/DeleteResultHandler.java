package com.ixvonix.lib;

/**
 * The end of a picture's delete from its detail dialog (kind 0): once deleted, the dialog's model
 * lets go of the task; then the holder is told (it dismisses the dialog, or toasts the failure).
 */
public final class DeleteResultHandler implements EnabledListener {
    public final TaskDetailModel model;
    public final EnabledListener resultListener;
    public final int kind;

    public DeleteResultHandler(TaskDetailModel model, EnabledListener resultListener, int kind) {
        this.model = model;
        this.resultListener = resultListener;
        this.kind = kind;
    }

    @Override
    public void onEnabledChanged(boolean deleted) {
        if (deleted) {
            model.clear();
        }
        resultListener.onEnabledChanged(deleted);
    }
}
