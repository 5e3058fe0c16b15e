/*
 * Completion callback for the module detail screen that spends the indexed item through the
 * activity's diamond model. When consume(itemIndex) succeeds, it wraps an UnlockRequest in a
 * completable, schedules it via ConstantsHolder2.lazyThird and the I/O scheduler, and subscribes a
 * PaintingTaskCallback4 for the activity.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.ModuleDetailActivity;

public final class ModuleDetailAction implements VoidCallback {

    public final ModuleDetailActivity activity;
    public final int itemIndex;

    public ModuleDetailAction(ModuleDetailActivity activity, int itemIndex) {
        this.activity = activity;
        this.itemIndex = itemIndex;
    }

    @Override
    public final void onComplete() {
        ModuleDetailActivity activity = this.activity;
        DiamondViewModel model = activity.diamondModel;
        // A null model is handled like a failed consume, so the insufficient-diamond toast is
        // shown.
        if (model != null && model.consume(itemIndex)) {
            UnlockRequest request = new UnlockRequest(activity);

            ActionCompletable wrapper = new ActionCompletable(request);
            ScheduledCompletable subscribeOn = wrapper.subscribeOn(ConstantsHolder2.lazyThird);
            Scheduler scheduler = SchedulerFactory.ioScheduler();
            new ScheduledCompletable(subscribeOn, scheduler, 0).subscribe(new PaintingTaskCallback4(activity, 0));
        } else {
            int appConstant = Constants2.value;
            ToastUtils.makeText(activity, StringResources.diamond_insufficient, 1).show();
        }
    }
}
