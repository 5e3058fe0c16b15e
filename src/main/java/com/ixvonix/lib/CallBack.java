package com.ixvonix.lib;

import android.content.Context;

import java.util.HashSet;

/**
 * The search screen's record of the tasks whose enter ad it has started (ObserverCallback kind 2):
 * the id joins the "shown enter ad" set that the tap flow checks, as SearchActivity.recordTaskShown
 * does when a ticket is spent, so with skipShownEnterAd on the task opens without a second ad.
 */
public final class CallBack {
    private CallBack() {
    }

    public static void recordAdTask(Context repository, String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        HashSet<String> shownIds = AnalyticsLogger.getStringSet(repository, "prefTaskIdSetShownEnterAd");
        shownIds.add(taskId);
        AnalyticsLogger.putStringSet(repository, "prefTaskIdSetShownEnterAd", shownIds);
        Analytics.uploadWithDeviceCheck(repository, "type_shared_preference");
    }
}
