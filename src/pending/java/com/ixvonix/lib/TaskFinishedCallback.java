/*
 * Receives the outcome of a download or share operation started from the finished-task screen and
 * updates that activity. Kind 0 is the download; kind 1 and any other kind are the share and
 * differ only in extra logging on error. onSubscribe stores the disposable on the activity. Both
 * onComplete and onError turn loading off, and onError also shows a failure toast, reports the
 * error and logs an analytics event.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

public final class TaskFinishedCallback implements CompletionListener {
    public final int kind;
    public final TaskFinishedWithRecommendListActivity activity;

    public TaskFinishedCallback(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        int kind = this.kind;
        TaskFinishedWithRecommendListActivity activity = this.activity;
        switch (kind) {
            case 0: {
                boolean debug = TaskFinishedWithRecommendListActivity.DEBUG;
                activity.setLoading(false);
                // Only the download kind confirms success with a toast.
                ToastHelper.makeText(activity, StringResources.toast_message_download_complete, 0).show();
                return;
            }
            case 1: {
                boolean debug = TaskFinishedWithRecommendListActivity.DEBUG;
                activity.setLoading(false);
                return;
            }
            default: {
                boolean debug = TaskFinishedWithRecommendListActivity.DEBUG;
                activity.setLoading(false);
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        int kind = this.kind;
        TaskFinishedWithRecommendListActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Each error branch clears the loading state, so a failure does not leave the
                // screen loading; this branch reports the error first.
                ErrorReporter.report(error);
                boolean debug = TaskFinishedWithRecommendListActivity.DEBUG;
                activity.setLoading(false);
                ToastHelper.makeText(activity, StringResources.toast_message_download_fail, 0).show();
                Analytics2.logEvent("type", "Download painting to SD card failed", "ErrorMessage_onCreate");
                return;
            }
            case 1: {
                ToastHelper.makeText(activity, StringResources.toast_message_share_fail, 0).show();
                ErrorReporter.report(error);
                boolean debug = TaskFinishedWithRecommendListActivity.DEBUG;
                activity.setLoading(false);
                Analytics2.logEvent("type", "Failed to share image", "ErrorMessage_onCreate");
                return;
            }
            // Does what kind 1 does, and also passes the activity name and the error message to
            // com.facebook.appevents.i.e; String.valueOf turns a null message into "null".
            default: {
                ToastHelper.makeText(activity, StringResources.toast_message_share_fail, 0).show();
                boolean debug = TaskFinishedWithRecommendListActivity.DEBUG;
                com.facebook.appevents.i.e("TaskFinishedWithRecommendListActivity", String.valueOf(error.getMessage()));
                ErrorReporter.report(error);
                activity.setLoading(false);
                Analytics2.logEvent("type", "Failed to share image", "ErrorMessage_onCreate");
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(ResultCallback3 disposable) {
        int kind = this.kind;
        TaskFinishedWithRecommendListActivity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(disposable, "d");
                // A later download subscription replaces the disposable stored here.
                activity.downloadDisposable = disposable;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(disposable, "d");
                // Kind 1 and the default branch both write shareDisposable, so a second share
                // subscription overwrites the first.
                activity.shareDisposable = disposable;
                return;
            default:
                Intrinsics.checkNotNullParameter(disposable, "d");
                activity.shareDisposable = disposable;
                return;
        }
    }
}
