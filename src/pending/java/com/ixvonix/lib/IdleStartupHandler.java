/*
 * Runs deferred startup work for the task-list activity once the main message queue goes idle,
 * picking a branch from the type given at construction. Type 0 applies an ad filter only in ad
 * modes 1 and 3. Any other type registers the tab-info observer, starts TaskTracker loading,
 * reports notification status and starts a data fetch. Both branches return false, so Android
 * removes the handler after its first idle run and each instance does its work once.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.MessageQueue;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LiveData;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskListActivity;

import java.util.WeakHashMap;

public final class IdleStartupHandler implements MessageQueue.IdleHandler {
    /**
     * Selects the branch in queueIdle: 0 runs the ad filter and every other value runs the general
     * startup work.
     */
    public final int type;
    public final PaintingTaskListActivity activity;

    public IdleStartupHandler(PaintingTaskListActivity paintingTaskListActivity, int i) {
        this.type = i;
        this.activity = paintingTaskListActivity;
    }

    @Override
    public final boolean queueIdle() {
        int i = this.type;
        PaintingTaskListActivity this$0 = this.activity;
        switch (i) {
            case 0:
                boolean ignored = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                CheckUtils.checkNotNullParameter(this$0, "this$0");
                Integer adMode = AdSettings.getAdMode();
                // Only ad modes 1 and 3 apply the filter; a null mode, or a mode such as 2, skips
                // it.
                if ((adMode != null && adMode.intValue() == 1) || (adMode != null && adMode.intValue() == 3)) {
                    WeakHashMap weakHashMap = BannerAdView.instances;
                    AdListFilter.applyFilter(this$0);
                }
                return false;
            default:
                boolean ignored2 = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                CheckUtils.checkNotNullParameter(this$0, "this$0");
                if (PaintingTaskListActivity.ALWAYS_TRUE_FLAG) {
                    LiveData tabInfo = TabInfoManager.tabInfo;
                    // The activity is passed as lifecycle owner, so tab updates reach the callback
                    // only while it is active.
                    tabInfo.observe(this$0, new ObserverWrapper(8, new PaintingTaskListCallback(this$0, 4)));
                }
                TaskTracker briefCache = TaskTracker.instance;
                TaskTracker.processPendingSaves();
                TaskTracker.preload();
                TaskTracker.triggerRefresh();
                Boolean enableDaily = FeatureFlags.enableDaily;
                CheckUtils.checkNotNullExpressionValue(enableDaily, "enableDaily");
                // The remote config load runs only when the flag is true, and a null flag fails
                // the non-null check above.
                if (enableDaily.booleanValue()) {
                    boolean useLocal = Flags.useLocal;
                    TaskTracker.loadRemoteConfig("IAZbYk_RVj", false, false, false);
                }
                Boolean enableUgc = FeatureFlags.enableUgc;
                CheckUtils.checkNotNullExpressionValue(enableUgc, "enableUgc");
                if (enableUgc.booleanValue()) {
                    TaskTracker.loadDailyCache();
                    TaskTracker.refreshCache();
                    TaskTracker.flushCache();
                }
                // When the application flag is set, this logs an On or Off event on every run,
                // separately from the once-per-key report below.
                if (PaintingApplication.shouldLogNotificationStatus) {
                    if (new NotificationManagerCompat(this$0).areNotificationsEnabled()) {
                        String tag = AnalyticsTag.tag;
                        AnalyticsLogger.logEvent("Notification_status_On");
                    } else {
                        String tag = AnalyticsTag.tag;
                        AnalyticsLogger.logEvent("Notification_status_Off");
                    }
                }
                // Reports status once per key: if the stored preference already equals
                // getDateKey(false), nothing is logged; otherwise it logs on or off and stores
                // that key, so later runs with the same key skip.
                if (!CheckUtils.areEqual(AnalyticsLogger.getPreference(this$0, "prefReportAreNotificationsEnabled"), PaintingTaskListActivity.getDateKey(false))) {
                    boolean enabled = new NotificationManagerCompat(this$0).areNotificationsEnabled();
                    String str = AnalyticsTag.tag;
                    Bundle bundle = new Bundle();
                    bundle.putString("btn", enabled ? "on" : "off");
                    AnalyticsLogger.logEventWithParams(bundle, "Notification_Status");
                    AnalyticsLogger.setPreference(this$0, "prefReportAreNotificationsEnabled", PaintingTaskListActivity.getDateKey(false));
                }
                boolean useLocalFlag = Flags.useLocal;
                DataFetcherState state = DataFetcher.state;
                DataFetcher.fetchData(this$0, "type_shared_preference");
                return false;
        }
    }
}
