package com.ixvonix.lib;

import android.content.Context;

import io.reactivex.functions.Action;

/**
 * A background job whose kind picks the work; the three objects are what that kind works on.
 * Kind 17 (Analytics.checkSyncNeeded): decides whether the cloud save must come down to this
 * device or this device's data must go up, and writes the answers into the two holders.
 */
public final class TaskDispatchCallback implements Action {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskDispatchCallback(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                Context context = (Context) first;
                BooleanHolder2 needDownload = (BooleanHolder2) second;
                BooleanHolder2 needUpload = (BooleanHolder2) third;
                // Nothing is synced for a user who is not signed in.
                if (!Analytics.isLogInEnabled() || !GoogleSignInHelper.isLoggedIn(context)) {
                    return;
                }
                String lastSyncTime = AnalyticsLogger.getString(context, "prefLastSyncTimeString");
                String lastSyncState = AnalyticsLogger.getString(context, "prefLastSyncState");
                // A device that never finished a sync takes the cloud save first; one whose last
                // sync did not finish sends its data up again.
                needDownload.value = lastSyncTime == null || lastSyncTime.isEmpty();
                needUpload.value = !needDownload.value && !"SYNCED".equals(lastSyncState);
                return;
            }
            default:
                // The other kinds' callers are not in the build yet.
                throw new IllegalStateException("TaskDispatchCallback kind " + kind + " is not built");
        }
    }
}
