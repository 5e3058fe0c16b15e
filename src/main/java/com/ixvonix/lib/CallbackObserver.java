/*
 * Adapts one result callback to several unrelated screens: `type` picks a branch in each of
 * onSubscribe, onSuccess and onError, and `first` and `second` carry the objects that branch casts
 * and acts on. Types 0 to 3 drive the painting task activity, the finished-task recommendation
 * activity, a task list fragment with its adapter, and a task detail dialog. Type 4 clears a task
 * from the processing set and tells an optional listener the outcome. Any other type feeds a
 * search result loader. The caller must pair each type with matching objects, because every branch
 * casts without checking and a mismatch throws ClassCastException.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.view.PlayMusicButtonView;

import java.util.List;

public final class CallbackObserver implements ResultObserver {
    /**
     * Selects the branch in every callback; the two-argument constructor always sets 4.
     */
    public final int type;
    /**
     * Meaning depends on type: the painting activity (0), the finished-list activity (1), the task
     * adapter (2), the detail dialog (3), the optional listener (4) or the search loader (any
     * other).
     */
    public final Object first;
    /**
     * Meaning depends on type: a string put into the error report (0), a string handed to the
     * count observer (1), the list fragment (2), the activity used for toasts (3), the processing
     * task id (4) or a search result (any other).
     */
    public final Object second;

    public CallbackObserver(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onError(Throwable th) {
        int i = this.type;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                // Type 0 reports a new exception naming the string in `second`; the throwable it
                // received is not passed on.
                ErrorReporter.report(new RuntimeException(StringHelper.concat("PaintingTaskActivity, task is null: ", (String) obj)));
                return;
            case 1:
                // Type 1 ignores errors entirely.
                return;
            case 2:
                PaintingTaskListFragment paintingTaskListFragment = (PaintingTaskListFragment) obj;
                List unlockKeys = PaintingTaskListFragment.UNLOCK_KEYS;
                // Type 2 passes true here, where onSuccess passes false after filling the adapter.
                paintingTaskListFragment.updateListVisibility(true);
                return;
            case 3:
                // Type 3 reports the error, hides the dialog's progress, shows the failure toast
                // through the activity in `second`, then logs the failure event.
                ErrorReporter.report(th);
                TaskDetailDialog paintingFragment = (TaskDetailDialog) obj2;
                int defaultValue = TaskDetailDialog.DEFAULT_VALUE;
                paintingFragment.hideProgress();
                int value = Constants2.VALUE;
                ToastUtils.makeTextFromRes((FragmentActivity) obj, StringResources.toast_message_download_fail, 0).show();
                String str = AnalyticsConstants.TAG;
                Analytics2.logEvent("type", "Download painting to SD card failed", "ErrorMessage_onCreate");
                return;
            case 4:
                ImageLoader imageLoader = TaskTracker.imageLoader;
                com.facebook.appevents.i.e("PaintingTaskManager", "deleteTask " + th.getMessage());
                // Type 4: the task id always leaves the tasks in processing, and the listener gets
                // false on error.
                TaskTracker.processingTasks.remove((String) obj);
                EnabledListener enabledListener = (EnabledListener) obj2;
                if (enabledListener != null) {
                    enabledListener.onEnabledChanged(false);
                    return;
                }
                return;
            default:
                com.facebook.appevents.i.D("s74", "onError", th);
                ((SearchResultLoader) obj2).liveData.postValue(new TaskResult(LoadState.SUCCESS, (SearchResult) obj, null));
                return;
        }
    }

    @Override
    public final void onSubscribe(ResultCallback3 resultCallback3) {
        // Every type null-checks the subscription, but only type 3 keeps it, storing it in the
        // dialog's previewDisposable.
        switch (this.type) {
            case 0:
                NullChecks.checkParameter(resultCallback3, "d");
                return;
            case 1:
                NullChecks.checkParameter(resultCallback3, "d");
                return;
            case 2:
                NullChecks.checkParameter(resultCallback3, "d");
                return;
            case 3:
                NullChecks.checkParameter(resultCallback3, "d");
                ((TaskDetailDialog) this.first).previewDisposable = resultCallback3;
                return;
            case 4:
                NullChecks.checkParameter(resultCallback3, "d");
                return;
            default:
                NullChecks.checkParameter(resultCallback3, "d");
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.type;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                // Type 0 applies the loaded task brief to the activity in this order: gray mode
                // and music URL, then the optional music button, then playback.
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
                NullChecks.checkParameter(paintingTaskBrief, "task");
                PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity) obj3;
                paintingTaskActivity.showGray = paintingTaskBrief.getShowGray();
                String music = paintingTaskBrief.getMusic();
                paintingTaskActivity.setMusicUrl(music);
                // The music button is inflated only for a non-blank track when ads are enabled, on
                // a device that plays the music. The stub can be inflated only once.
                if (music != null && !StringUtils.isBlank(music) && AppHelpers.isAdsEnabled() && FeatureUtils.isMusicSupported()) {
                    ViewStub viewStub = paintingTaskActivity.stubPlayMusic;
                    PlayMusicButtonView playMusicButtonView = null;
                    if (viewStub == null) {
                        NullChecks.throwUninitialized("stubPlayMusic");
                        throw null;
                    }
                    // If the inflated view is not a PlayMusicButtonView, playMusicButton becomes
                    // null and the null checks below skip the button.
                    View inflate = viewStub.inflate();
                    if (inflate instanceof PlayMusicButtonView) {
                        playMusicButtonView = (PlayMusicButtonView) inflate;
                    }
                    paintingTaskActivity.playMusicButton = playMusicButtonView;
                    if (playMusicButtonView != null) {
                        playMusicButtonView.setVisibility(0);
                    }
                    PlayMusicButtonView playMusicButtonView3 = paintingTaskActivity.playMusicButton;
                    if (playMusicButtonView3 != null) {
                        playMusicButtonView3.setButtonOnClickListener(new PaintingTaskClickListener(paintingTaskActivity, 3));
                    }
                }
                // Checked apart from the button condition, so a track on a device where the button
                // was not inflated still reaches this branch with a null button.
                String music2 = paintingTaskBrief.getMusic();
                if (music2 != null && !StringUtils.isBlank(music2)) {
                    // The preference reads true when unset, so music starts unless the user turned
                    // it off; otherwise the button, if present, shows the suspended icon and its
                    // loading bar goes GONE (8).
                    if (AnalyticsLogger.getBoolean(paintingTaskActivity, "prefPlayPaintingMusic", true)) {
                        paintingTaskActivity.setupMusic();
                        return;
                    }
                    PlayMusicButtonView playMusicButtonView2 = paintingTaskActivity.playMusicButton;
                    if (playMusicButtonView2 != null) {
                        playMusicButtonView2.musicButton.setImageResource(DrawableIds3.ic_music_suspend);
                        playMusicButtonView2.loadingBar.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Type 1 acts only when the first entry is "1", and then it also needs a second
                // entry, which it reads as the key.
                String[] strArr = (String[]) obj;
                NullChecks.checkParameter(strArr, "typeAndValue");
                if (NullChecks.isEqual(strArr[0], "1")) {
                    TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) obj3;
                    String str = strArr[1];
                    String str2 = (String) obj2;
                    boolean isRunning = TaskFinishedWithRecommendListActivity.isRunning;
                    taskFinishedWithRecommendListActivity.getClass();
                    Application application = taskFinishedWithRecommendListActivity.getApplication();
                    NullChecks.checkValue(application, "application");
                    // If the activity's ViewModelStore already holds a ModuleViewModel,
                    // ViewModelProvider returns that instance and this factory, key included, is
                    // not used.
                    ModuleViewModelFactory factory = new ModuleViewModelFactory(application, str, 1);
                    ViewModelStore viewModelStore = taskFinishedWithRecommendListActivity.getViewModelStore();
                    ((MutableLiveData) ((ModuleViewModel) new ViewModelProvider(viewModelStore, factory).get(ModuleViewModel.class)).countLiveData.getValue()).observe(taskFinishedWithRecommendListActivity, new ObserverCallback(taskFinishedWithRecommendListActivity, str, str2));
                    return;
                }
                return;
            case 2:
                // Type 2 fills the adapter in `first` with the loaded list, logs the list key of
                // the fragment in `second`, then updates the fragment's visibility.
                List list = (List) obj;
                NullChecks.checkParameter(list, "taskList");
                ((PaintingTaskAdapter) obj3).applyOriginList(list);
                String str3 = AnalyticsConstants.TAG;
                Bundle bundle = new Bundle();
                PaintingTaskListFragment paintingTaskListFragment = (PaintingTaskListFragment) obj2;
                List unlockKeys = PaintingTaskListFragment.UNLOCK_KEYS;
                bundle.putString("key", paintingTaskListFragment.getTaskListKey());
                AnalyticsLogger.logBundleEvent(bundle, "ErrorMessage_NoDataSupplement_onCreate");
                paintingTaskListFragment.updateListVisibility(false);
                return;
            case 3:
                // Type 3 uses the string result only for the null check; it ends the progress and
                // shows the completion toast.
                NullChecks.checkParameter((String) obj, "t");
                TaskDetailDialog paintingFragment = (TaskDetailDialog) obj3;
                int defaultValue = TaskDetailDialog.DEFAULT_VALUE;
                paintingFragment.hideProgress();
                int value = Constants2.VALUE;
                ToastUtils.makeTextFromRes((FragmentActivity) obj2, StringResources.toast_message_download_complete, 0).show();
                return;
            case 4:
                // Unboxing throws NullPointerException on a null result. The id leaves the
                // processing set before the listener hears the value, the same order onError
                // follows when it reports false.
                boolean booleanValue = (Boolean) obj;
                TaskTracker.processingTasks.remove((String) obj2);
                EnabledListener enabledListener = (EnabledListener) obj3;
                if (enabledListener != null) {
                    enabledListener.onEnabledChanged(booleanValue);
                    return;
                }
                return;
            default:
                // Any other type posts a SUCCESS result with the search result to the loader's
                // liveData; postValue may be called from a background thread.
                SearchResult searchResult = (SearchResult) obj;
                NullChecks.checkParameter(searchResult, "t");
                ((SearchResultLoader) obj3).liveData.postValue(new TaskResult(LoadState.SUCCESS, searchResult, null));
                return;
        }
    }

    /**
     * Shortcut for type 4: the id goes into `second` and the listener into `first`, the reverse of
     * their argument order.
     */
    public CallbackObserver(String str, EnabledListener listener) {
        this.type = 4;
        this.second = str;
        this.first = listener;
    }
}
