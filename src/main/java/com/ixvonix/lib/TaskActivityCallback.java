/*
 * Observer for three asynchronous flows, chosen by kind: 0 prepares and shares a video, 1 saves a
 * painting to storage, and any other kind applies search filters. The activity must match the
 * kind, TaskFinishedWithRecommendListActivity for 0 and 1 and SearchActivity otherwise, or the
 * casts fail. onSubscribe hands the subscription to the activity first, and for kinds 0 and 1
 * onSuccess or onError then ends the flow by clearing the loading state.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import java.util.List;

public final class TaskActivityCallback implements ResultObserver {
    public final int kind;
    public final BaseActivity activity;

    public TaskActivityCallback(BaseActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // String results for kinds 0 and 1 both go to handleResult, which branches on kind again;
        // all other kinds expect a List of filters.
        switch (this.kind) {
            case 0:
                handleResult((String) obj);
                return;
            case 1:
                handleResult((String) obj);
                return;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "t");
                SearchActivity searchActivity = (SearchActivity) this.activity;
                // The filters are kept on the activity, and the search then runs with an empty
                // query string and these filters.
                searchActivity.searchFilters = list;
                // The model must be initialized; if it is null, throwUninitializedProperty is
                // called and the throw null ends the path.
                if (searchActivity.model == null) {
                    Intrinsics.throwUninitializedProperty("model");
                    throw null;
                }
                searchActivity.model.search("", list);
                return;
        }
    }

    @Override // com.ixvonix.lib.ResultObserver
    public final void onError(Throwable e) {
        int i = this.kind;
        BaseActivity baseActivity = this.activity;
        // Kind 0 reports a failed video share, kind 1 a failed download; all other kinds ignore
        // the error.
        switch (i) {
            case 0:
                boolean z = TaskFinishedWithRecommendListActivity.companionFlag;
                com.facebook.appevents.i.q("TaskFinishedWithRecommendListActivity", "video error " + e);
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) baseActivity;
                taskFinishedWithRecommendListActivity.showLoading(false);
                // Both the loading state and the separate loadingView are cleared, the view only
                // if it is bound (8 is View.GONE).
                View view = taskFinishedWithRecommendListActivity.loadingView;
                if (view != null) {
                    view.setVisibility(8);
                }
                int i2 = Constants2.flag;
                ToastUtils.makeText(taskFinishedWithRecommendListActivity, StringResources.toast_message_share_video_fail, 0).show();
                String str = AnalyticsConstants.tag;
                Analytics2.logEvent("type", "Failed to share video", "ErrorMessage_onCreate");
                return;
            case 1:
                // The download failure goes to ErrorReporter before the user is told, whereas kind
                // 0 only logs its error.
                ErrorReporter.report(e);
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity2 = (TaskFinishedWithRecommendListActivity) baseActivity;
                boolean z2 = TaskFinishedWithRecommendListActivity.companionFlag;
                taskFinishedWithRecommendListActivity2.showLoading(false);
                int i3 = Constants2.flag;
                ToastUtils.makeText(taskFinishedWithRecommendListActivity2, StringResources.toast_message_download_fail, 0).show();
                String str3 = AnalyticsConstants.tag;
                Analytics2.logEvent("extra_type", "Download painting to SD card failed", "ErrorMessage_onCreate");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSubscribe(ResultCallback3 resultCallback) {
        int i = this.kind;
        BaseActivity baseActivity = this.activity;
        // Kinds 0 and 1 keep the subscription in the activity's disposable field; the default kind
        // only null-checks it and keeps nothing.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(resultCallback, "d");
                ((TaskFinishedWithRecommendListActivity) baseActivity).disposable = resultCallback;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(resultCallback, "d");
                ((TaskFinishedWithRecommendListActivity) baseActivity).disposable = resultCallback;
                return;
            default:
                Intrinsics.checkNotNullParameter(resultCallback, "d");
                return;
        }
    }

    /**
     * Completes a successful string result: kind 0 treats t as the video to share, and any other
     * kind only confirms the download with a toast.
     */
    public final void handleResult(String t) {
        int i = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(t, "t");
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) baseActivity;
                // The share button is re-enabled and videoReady is set before shareVideo is called
                // with the result.
                View view = taskFinishedWithRecommendListActivity.shareButton;
                if (view != null) {
                    view.setEnabled(true);
                }
                taskFinishedWithRecommendListActivity.videoReady = true;
                taskFinishedWithRecommendListActivity.showLoading(false);
                View view2 = taskFinishedWithRecommendListActivity.loadingView;
                if (view2 != null) {
                    view2.setVisibility(8);
                }
                taskFinishedWithRecommendListActivity.shareVideo(t);
                return;
            default:
                Intrinsics.checkNotNullParameter(t, "t");
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity2 = (TaskFinishedWithRecommendListActivity) baseActivity;
                boolean z = TaskFinishedWithRecommendListActivity.companionFlag;
                taskFinishedWithRecommendListActivity2.showLoading(false);
                int i2 = Constants2.flag;
                ToastUtils.makeText(taskFinishedWithRecommendListActivity2, StringResources.toast_message_download_complete, 0).show();
                return;
        }
    }
}
