/*
 * A popup task that asks for notification permission at most once per calendar day. On API 33 and
 * above it requests POST_NOTIFICATIONS; below that the permission list is empty, so shouldShow
 * returns false and run only moves on. shouldShow also waits ten seconds after app start and
 * checks the stored request date and the current grant. run makes the request with code 1001,
 * stores today's key and always calls WhenStateSetter.instance.proceed().
 */
package com.ixvonix.lib;

import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskListActivity;

import java.util.Calendar;

public final class NotificationPermissionTask implements PopupTask {
    public final FragmentActivity activity;
    public final TaskListContainerFragment callback;
    public final String[] permissions;

    public NotificationPermissionTask(FragmentActivity activity, TaskListContainerFragment callback) {
        this.activity = activity;
        this.callback = callback;

        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.POST_NOTIFICATIONS"};
        } else {
            permissions = new String[0];
        }
    }

    @Override
    public final boolean shouldShow(boolean isInitial) {
        long currentTimeMillis = System.currentTimeMillis();
        PaintingApplicationCompanion companion = PaintingApplication.Companion;
        // Not during the first 10 seconds after start.
        if ((int) ((currentTimeMillis - PaintingApplicationCompanion.getStartTimeMillis()) / 1000) < 10) {
            return false;
        }
        FragmentActivity activity = this.activity;
        String[] strArr = this.permissions;
        // If already requested today, don't show.
        String todayStr = todayKey();
        if (Intrinsics.areEqual(AnalyticsLogger.getString(activity, "prefRequestNotificationPermissionDate"), todayStr)) {
            return false;
        }
        boolean enabled = FeatureFlags3.enabled;
        // Returns true only when the permission list is non-empty and
        // PermissionUtils.hasPermissions returns false for it.
        return !((strArr.length == 0))
                && !PermissionUtils.hasPermissions(activity, strArr);
    }

    @Override
    public final void run() {
        String[] strArr = this.permissions;
        // With an empty list, the request and the date write are both skipped, but proceed below
        // still runs.
        if (!(strArr.length == 0)) {
            FragmentActivity activity = this.callback.getActivity();
            if (activity instanceof PaintingTaskListActivity) {
                PaintingTaskListActivity taskListActivity = (PaintingTaskListActivity) activity;
            }
            ActivityCompat.requestPermissions(this.activity, strArr, 1001);
            // Storing today's key after the request makes shouldShow return false for the rest of
            // the day.
            AnalyticsLogger.putString(this.activity, "prefRequestNotificationPermissionDate", todayKey());
        }
        // This runs on both paths, so the popup sequence always continues after this task.
        WhenStateSetter.instance.proceed();
    }

    @Override
    public final int getPriority() {
        // A fixed priority of 100, above the values 99 and 1 used by PromoDialogTask.
        return 100;
    }

    public static String todayKey() {
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, hence the +1; for example, March 7 gives "3_7". The year is
        // not part of the key, so the same day in another year gives the same key.
        return (c.get(Calendar.MONTH) + 1) + "_" + c.get(Calendar.DAY_OF_MONTH);
    }
}
