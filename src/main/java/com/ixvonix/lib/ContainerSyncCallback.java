package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

/**
 * What the account panel of the local task list does once a log-in's device check is done: a
 * first log-in uploads this device's data, a log-in on the same device syncs, a log-in already
 * made on another device syncs merging both sides; a failed check marks the sync as failed.
 */
public final class ContainerSyncCallback implements DeviceCheckCallback {
    public final LocalTaskListContainerFragment container;
    public final FragmentActivity activity;

    /** kind is the variant the caller asks for; each handles the check the same way. */
    public ContainerSyncCallback(LocalTaskListContainerFragment container, FragmentActivity activity, int kind) {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onFirstLogIn() {
        Analytics.uploadAllDataToOnline(activity, new ErrorCallbackHolder(0, activity, container));
    }

    @Override
    public void onLogInOnSameDevice() {
        Analytics.syncAllData(activity, new ErrorCallbackHolder(1, activity, container), false);
    }

    @Override
    public void onAlreadyLogInOnAnotherDevice() {
        Analytics.syncAllData(activity, new ErrorCallbackHolder(1, activity, container), true);
    }

    @Override
    public void onFail(Throwable error) {
        com.facebook.appevents.i.c("t44", "log in device check failed: " + error.getMessage());
        Analytics.setLastSyncState(activity, "FAILED");
    }
}
