/*
 * Runs after a purchase step for one painting task. If the host's diamond view model can consume
 * the amount for the stored position, it starts background work built around the host and task and
 * sends the result to a consumer tied to the host's current activity. If there is no view model or
 * the consume fails, it shows an insufficient-diamonds toast.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

public final class DiamondPurchaseAction implements VoidCallback {
    public final PaintingTaskBrief task;

    public final FragmentActivity activity;

    /**
     * Passed to consume; it decides what the diamond check charges.
     */
    public final int position;

    public final DailyBadgeFragment host;

    public DiamondPurchaseAction(DailyBadgeFragment host, int position, PaintingTaskBrief task, FragmentActivity activity) {
        this.host = host;
        this.position = position;
        this.task = task;
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        DiamondViewModel diamondViewModel = this.host.diamondViewModel;

        // A missing view model is handled the same way as too few diamonds, by showing the toast.
        if (diamondViewModel != null && diamondViewModel.consume(this.position)) {
            FragmentActivity fragmentActivity = this.host.getActivity();
            // The background work only starts while the host is still attached to an activity.
            if (fragmentActivity != null) {
                // The work is subscribed on the lazyThird scheduler, and its result is delivered
                // on the scheduler from SchedulerFactory.
                ObservableSwitchSubscribe observable = new CallableObservable(new SwitchCallback(19, this.host, this.task)).subscribeOn(ConstantsHolder2.lazyThird);
                Scheduler scheduler = SchedulerFactory.getScheduler();

                new ObservableSwitchSubscribe(observable, scheduler, 0).subscribe(new ActivityConsumer(fragmentActivity, 1));
            }
        } else {
            int constant = Constants2.state;
            // The toast uses the activity passed in at construction, not the host's current
            // activity.
            ToastUtils.makeToastFromRes(this.activity, StringResources.diamond_insufficient, 1).show();
        }
    }
}
