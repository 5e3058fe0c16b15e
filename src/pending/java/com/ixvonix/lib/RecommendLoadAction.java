/*
 * Zero-argument action for a TaskFinishedWithRecommendListActivity. It shows the activity's
 * loading state, then subscribes to a chain built from an ActivityCallable with kind 29 on
 * ConstantsHolder2.io and SchedulerFactory.mainThread(), with TaskFinishedCallback kind 0 as the
 * subscriber.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import kotlin.jvm.internal.Lambda;

public final class RecommendLoadAction extends Lambda implements Function0 {
    public final TaskFinishedWithRecommendListActivity activity;

    public RecommendLoadAction(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity) {
        super(0);
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean activityFlag = TaskFinishedWithRecommendListActivity.flag;
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        // The loading state goes up first, so it is already visible before the background work is
        // subscribed.
        taskFinishedWithRecommendListActivity.showLoading();
        new SchedulerCompletable(new CallableCompletable(new ActivityCallable(taskFinishedWithRecommendListActivity, 29)).subscribeOn(ConstantsHolder2.io), SchedulerFactory.mainThread(), 0).subscribe(new TaskFinishedCallback(taskFinishedWithRecommendListActivity, 0));
        // Returns Unit, because callers use this action only for its side effects.
        return Unit.INSTANCE;
    }
}
