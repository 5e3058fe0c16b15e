package com.ixvonix.lib;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.HashSet;

/**
 * Opens the tasks of a task list (PaintingTaskListFragment): a task whose entry ad was watched
 * (recorded in "prefTaskIdSetShownEnterAd") opens directly; otherwise the unlock ad is loaded
 * (UnlockAndCategoryTask kind 2), shown (PaintingTaskCallback5 kind 1), and the task opens once the
 * reward was earned.
 */
public class TaskListPresenter {
    public final PaintingTaskListFragment fragment;
    /** The unlock ad shown before a task opens. */
    public final AdManager unlockAd = TrackerHelper.createManager();
    /** Id of the task waiting for its unlock ad, so the result can be matched to it. */
    public String pendingTaskId;

    public TaskListPresenter(PaintingTaskListFragment fragment) {
        this.fragment = fragment;
    }

    /** Whether the task's entry ad was already watched, so it opens with no ad. */
    public final boolean isEnterAdShown(String taskId) {
        return AnalyticsLogger.getStringSet("prefTaskIdSetShownEnterAd").contains(taskId);
    }

    /** Records the task's entry ad as watched (or replaced by a ticket), so the next tap opens it directly. */
    public final void recordEnterAdShown(PaintingTaskBrief task, boolean sync) {
        HashSet<String> shown = new HashSet<>(AnalyticsLogger.getStringSet("prefTaskIdSetShownEnterAd"));
        shown.add(task.getId());
        AnalyticsLogger.putStringSet("prefTaskIdSetShownEnterAd", shown);
        FragmentActivity activity = fragment.getActivity();
        if (sync && activity != null) {
            Analytics.uploadWithDeviceCheck(activity, "type_shared_preference");
        }
    }

    public final void setTaskPending(String taskId) {
        this.pendingTaskId = taskId;
    }

    /**
     * The unlock ad's reward was earned (pending false): the task is no longer waiting and its
     * entry ad counts as watched.
     */
    public final void updateTaskState(PaintingTaskBrief task, boolean pending) {
        if (pending) {
            this.pendingTaskId = task.getId();
            return;
        }
        this.pendingTaskId = null;
        recordEnterAdShown(task, true);
    }

    /** Loads the unlock ad behind the loading view; the ad is shown once loaded. */
    public final void showLoadingAd(PaintingTaskBrief task, boolean fromDialog) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        fragment.setLoadingAdVisible(true);
        unlockAd.load(activity, new UnlockAndCategoryTask(unlockAd, activity, fragment, this, task, 2));
    }

    /** Shows the unlock ad for a task that is not unlocked yet. */
    public final void showUnlockAd(PaintingTaskBrief task, boolean fromDialog) {
        setTaskPending(task.getId());
        showLoadingAd(task, fromDialog);
    }

    /** Shows the finished task's detail dialog, which can only be closed from inside it. */
    public final void showTaskDetail(PaintingTaskBrief task, String taskId) {
        if (!fragment.isAdded()) {
            return;
        }
        TaskDetailDialog dialog = new TaskDetailDialog();
        Bundle arguments = new Bundle();
        arguments.putString("extra_id", taskId);
        dialog.setArguments(arguments);
        dialog.setCancelable(false);
        dialog.show(fragment.getChildFragmentManager(), "task_detail_dialog");
    }

    /** Opens a task just unlocked. */
    public static void openTask(TaskListPresenter presenter, PaintingTaskBrief task) {
        navigateToTask(presenter, task);
    }

    /** Opens the task's painting screen from the list. */
    public static void navigateToTask(TaskListPresenter presenter, PaintingTaskBrief task) {
        presenter.fragment.startTask(task, null);
    }
}
