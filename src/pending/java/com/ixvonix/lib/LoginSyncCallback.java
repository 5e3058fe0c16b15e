/*
 * Handles the success or failure result for a painting task list activity and fragment. On success
 * it records the SYNCED status for the activity and, if that activity is a
 * PaintingTaskListActivity, asks it to schedule a login check. On failure it shows a log-in-failed
 * toast and records FAILED. The mode given at construction is switched on twice in each callback,
 * but every branch runs the same steps, so any mode value behaves alike.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskListActivity;

public final class LoginSyncCallback implements SuccessListener {
    public final int mode;
    /**
     * Serves as the context for analytics and the toast; it may be any FragmentActivity, and only
     * a PaintingTaskListActivity gets the login check.
     */
    public final FragmentActivity activity;
    /**
     * Used only by onFailure to resolve the log_in_failed string; Fragment.getString needs the
     * fragment attached to a context and throws IllegalStateException otherwise.
     */
    public final PaintingTaskListFragment fragment;

    @Override
    public final void onSuccess() {
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                        Lazy lazyValue2 = Analytics.instance;
                        // The status is recorded before the type check, so SYNCED is tracked even
                        // when the activity is of another type.
                        Analytics.trackSyncStatus(activity, "SYNCED");
                        PaintingTaskListActivity paintingTaskListActivity = null;
                        // instanceof is false for null, so a null activity skips
                        // scheduleLoginCheck here instead of throwing.
                        if (activity instanceof PaintingTaskListActivity) {
                            paintingTaskListActivity = (PaintingTaskListActivity) activity;
                        }
                        if (paintingTaskListActivity != null) {
                            paintingTaskListActivity.scheduleLoginCheck();
                            return;
                        }
                        return;
                    default:
                        Lazy lazyValue22 = Analytics.instance;
                        Analytics.trackSyncStatus(activity, "SYNCED");
                        PaintingTaskListActivity paintingTaskListActivity2 = null;
                        if (activity instanceof PaintingTaskListActivity) {
                            paintingTaskListActivity2 = (PaintingTaskListActivity) activity;
                        }
                        if (paintingTaskListActivity2 != null) {
                            paintingTaskListActivity2.scheduleLoginCheck();
                            return;
                        }
                        return;
                }
            default:
                switch (this.mode) {
                    case 0:
                        Lazy lazyValue23 = Analytics.instance;
                        Analytics.trackSyncStatus(activity, "SYNCED");
                        PaintingTaskListActivity paintingTaskListActivity3 = null;
                        if (activity instanceof PaintingTaskListActivity) {
                            paintingTaskListActivity3 = (PaintingTaskListActivity) activity;
                        }
                        if (paintingTaskListActivity3 != null) {
                            paintingTaskListActivity3.scheduleLoginCheck();
                            return;
                        }
                        return;
                    default:
                        Lazy lazyValue24 = Analytics.instance;
                        Analytics.trackSyncStatus(activity, "SYNCED");
                        PaintingTaskListActivity paintingTaskListActivity4 = null;
                        if (activity instanceof PaintingTaskListActivity) {
                            paintingTaskListActivity4 = (PaintingTaskListActivity) activity;
                        }
                        if (paintingTaskListActivity4 != null) {
                            paintingTaskListActivity4.scheduleLoginCheck();
                            return;
                        }
                        return;
                }
        }
    }

    /**
     * The error is only checked, never shown: every failure produces the same toast text.
     */
    @Override
    public final void onFailure(Throwable th) {
        NullChecks.checkParameter(th, "error");
        switch (this.mode) {
            case 0:
                FragmentActivity context = this.activity;
                Fragment listFragment = this.fragment;
                switch (this.mode) {
                    case 0:
                        // The toast is built and shown before FAILED is tracked, with the activity
                        // as context and the text taken from the fragment.
                        ToastUtils.makeToast(context, listFragment.getString(StringIds.log_in_failed), 1, 0).show();
                        Lazy lazyValue2 = Analytics.instance;
                        Analytics.trackSyncStatus(context, "FAILED");
                        return;
                    default:
                        ToastUtils.makeToast(context, listFragment.getString(StringIds.log_in_failed), 1, 0).show();
                        Lazy lazyValue22 = Analytics.instance;
                        Analytics.trackSyncStatus(context, "FAILED");
                        return;
                }
            default:
                FragmentActivity context2 = this.activity;
                Fragment listFragment2 = this.fragment;
                switch (this.mode) {
                    case 0:
                        ToastUtils.makeToast(context2, listFragment2.getString(StringIds.log_in_failed), 1, 0).show();
                        Lazy lazyValue23 = Analytics.instance;
                        Analytics.trackSyncStatus(context2, "FAILED");
                        return;
                    default:
                        ToastUtils.makeToast(context2, listFragment2.getString(StringIds.log_in_failed), 1, 0).show();
                        Lazy lazyValue24 = Analytics.instance;
                        Analytics.trackSyncStatus(context2, "FAILED");
                        return;
                }
        }
    }

    /**
     * Arguments are stored as given; neither the activity nor the fragment is checked for null
     * here.
     */
    public LoginSyncCallback(int i, FragmentActivity fragmentActivity, PaintingTaskListFragment paintingTaskListFragment) {
        this.mode = i;
        this.activity = fragmentActivity;
        this.fragment = paintingTaskListFragment;
    }
}
