package com.ixvonix.lib;

/**
 * The interstitial shown before a task dialog action (download, wallpaper...): once the ad is
 * closed, or could not be shown, the dialog's pending action runs and is then reset, so it runs
 * only once.
 */
public final class FragmentCleanupTask extends AdCallback {
    public final TaskDetailDialog dialog;
    public final int kind;

    public FragmentCleanupTask(TaskDetailDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        runPendingAction();
    }

    @Override
    public void onAdFailed(String error) {
        runPendingAction();
    }

    private void runPendingAction() {
        dialog.pendingAction.invoke();
        dialog.pendingAction = AnimationFactory.idleAction;
    }
}
