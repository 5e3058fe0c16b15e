package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

/**
 * Answers an account action started from the local task list page. Kind 1 is sign-out: the sync
 * state goes back to NONE (the not-logged-in panel) once the account is gone, or to FAILED.
 */
public final class AccountActionCallback implements SuccessListener {
    public final int kind;
    public final FragmentActivity activity;
    public final LocalTaskListContainerFragment fragment;

    public AccountActionCallback(int kind, FragmentActivity activity, LocalTaskListContainerFragment fragment) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        Analytics.setLastSyncState(activity, "NONE");
        if (fragment.isAdded()) {
            fragment.showSyncingState();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        ToastUtils.createToastFromRes(activity, StringResources.log_in_failed, 1).show();
        Analytics.setLastSyncState(activity, "FAILED");
    }
}
