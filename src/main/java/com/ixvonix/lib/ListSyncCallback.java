package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

/**
 * What a task list page does once a log-in's device check is done: a first log-in uploads this
 * device's data, a log-in on the same device syncs, a log-in already made on another device syncs
 * merging both sides. The sync ends as SYNCED, or as FAILED with a "log in failed" toast.
 */
public final class ListSyncCallback implements DeviceCheckCallback, SuccessListener {
    public final PaintingTaskListFragment fragment;
    public final FragmentActivity activity;

    /** kind is the variant the caller asks for; each handles the check the same way. */
    public ListSyncCallback(int kind, PaintingTaskListFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onFirstLogIn() {
        Analytics.uploadAllDataToOnline(activity, this);
    }

    @Override
    public void onLogInOnSameDevice() {
        Analytics.syncAllData(activity, this, false);
    }

    @Override
    public void onAlreadyLogInOnAnotherDevice() {
        Analytics.syncAllData(activity, this, true);
    }

    @Override
    public void onFail(Throwable error) {
        onFailure(error);
    }

    @Override
    public void onSuccess() {
        Analytics.setLastSyncState(activity, "SYNCED");
    }

    @Override
    public void onFailure(Throwable error) {
        com.facebook.appevents.i.c("t44", "log in sync failed: " + error.getMessage());
        ToastUtils.makeToastFromRes(activity, StringResources.log_in_failed, 1).show();
        Analytics.setLastSyncState(activity, "FAILED");
    }
}
