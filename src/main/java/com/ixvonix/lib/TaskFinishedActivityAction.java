/*
 * Acts as a no-argument callback for TaskFinishedWithRecommendListActivity, where screenId picks
 * what invoke produces. Ids 1, 2, 4 and any unlisted id return view models from a
 * ViewModelProvider scoped to the activity. Id 5 builds a PaintingTaskAdapter, and 7 returns the
 * ConfigListener from com.facebook.appevents.g.x. Ids 3 and 6 run performAction and return Unit.
 * performAction starts loading for 3, and for 6 it shows the recommend list and hooks up event
 * data.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

public final class TaskFinishedActivityAction extends Lambda implements Function0 {
    public final int screenId;
    public final TaskFinishedWithRecommendListActivity activity;

    public TaskFinishedActivityAction(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, int i) {
        super(0);
        this.screenId = i;
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.screenId;
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        switch (i) {
            case 1:
                // Because the provider is scoped to the activity, repeated calls with the same id
                // return the same view model instance while the activity lives.
                return (TaskViewModel2) new ViewModelProvider(taskFinishedWithRecommendListActivity).get(TaskViewModel2.class);
            case 2:
                return (ContainerViewModel) new ViewModelProvider(taskFinishedWithRecommendListActivity).get(ContainerViewModel.class);
            case 3:
                performAction();
                return unit;
            case 4:
                return (PaintingViewModel) new ViewModelProvider(taskFinishedWithRecommendListActivity).get(PaintingViewModel.class);
            case 5:
                // Unlike the view model cases, this builds a new adapter on every call; the
                // activity fills two of the argument slots.
                return new PaintingTaskAdapter(taskFinishedWithRecommendListActivity, false, false, false, false, false, 0, false, 0, taskFinishedWithRecommendListActivity, false, null, false);
            case 6:
                performAction();
                return unit;
            case 7:
                return (ConfigListener) com.facebook.appevents.g.x(ConfigListener.class, taskFinishedWithRecommendListActivity);
            default:
                return (TaskFinishedViewModel) new ViewModelProvider(taskFinishedWithRecommendListActivity).get(TaskFinishedViewModel.class);
        }
    }

    /**
     * invoke reaches this only for ids 3 and 6; other ids fall to handleDefaultAction only when
     * performAction is called directly.
     */
    public final void performAction() {
        int i = this.screenId;
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        switch (i) {
            case 3:
                // The loading state starts before the work is subscribed, and the result is handed
                // to a TaskActivityCallback built with 1.
                taskFinishedWithRecommendListActivity.startLoading();
                new ObservableSchedule(new ObservableSource(new DialogHandle(taskFinishedWithRecommendListActivity), 0).subscribeOn(ConstantsHolder2.lazyThird), SchedulerFactory.defaultScheduler(), 0).subscribeWith(new TaskActivityCallback(taskFinishedWithRecommendListActivity, 1));
                return;
            case 6:
                int i3 = taskFinishedWithRecommendListActivity.sourceType;
                // For source types 0 and 2 with extra_transition set, only the postponed enter
                // transition is resumed here, and showRecommendList is not called. Without
                // extra_transition, the transition is prepared and then the list is shown. Any
                // other source type shows the list directly.
                if (i3 == 0 || i3 == 2) {
                    if (taskFinishedWithRecommendListActivity.getIntent().getBooleanExtra("extra_transition", false)) {
                        taskFinishedWithRecommendListActivity.supportStartPostponedEnterTransition();
                    } else {
                        TaskFinishedWithRecommendListActivity.prepareTransition(taskFinishedWithRecommendListActivity);
                        TaskFinishedWithRecommendListActivity.showRecommendList(taskFinishedWithRecommendListActivity);
                    }
                } else {
                    TaskFinishedWithRecommendListActivity.showRecommendList(taskFinishedWithRecommendListActivity);
                }
                boolean config = AppHelper.initConfig(taskFinishedWithRecommendListActivity).isEventTabShown();
                // flagQ resolves through FeatureFlags to alwaysTrue, so this test comes down to
                // isEventTabShown().
                if ((FeatureFlags.flagT && config) || (FeatureFlags.flagQ && config)) {
                    String stringExtra = taskFinishedWithRecommendListActivity.getIntent().getStringExtra("extra_id");
                    // Without an extra_id, nothing is observed or loaded.
                    if (stringExtra != null) {
                        boolean booleanExtra = taskFinishedWithRecommendListActivity.getIntent().getBooleanExtra("extra_is_can_show_unlock_dialog", false);
                        Application application = taskFinishedWithRecommendListActivity.getApplication();
                        Intrinsics.checkNotNullExpressionValue(application, "application");
                        ((EventViewModel2) new ViewModelProvider(taskFinishedWithRecommendListActivity, new ViewModelFactory2(application)).get(EventViewModel2.class)).getEventData().observe(taskFinishedWithRecommendListActivity, new TaskFinishedObserver(taskFinishedWithRecommendListActivity, stringExtra, booleanExtra));
                        // The observer is attached first, and then the shared loader from
                        // TaskTracker.eventLoader starts loading events.
                        EventLoader.loadEvents((EventLoader) TaskTracker.eventLoader.getValue());
                    }
                }
                return;
            default:
                taskFinishedWithRecommendListActivity.handleDefaultAction();
                return;
        }
    }
}
