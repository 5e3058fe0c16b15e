/*
 * Completes a diamond purchase for one of three screens: actionType picks the screen, and target
 * must be an instance of that screen's activity, or the cast in onComplete throws. Each branch
 * asks that screen's DiamondViewModel to consume amount. On success, the module and theme screens
 * run an unlock action on the I/O scheduler and subscribe a CallbackAdapter3 behind a main-thread
 * scheduler, while the search screen shows an interstitial and logs an analytics event. When
 * consume fails, a toast is shown instead.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Diamond purchase confirmation: when the balance covers the price the painting is unlocked,
 * otherwise an insufficient-diamonds toast is shown.
 */
public final class DiamondUnlockTask implements VoidCallback {

    /**
     * 0 means ModuleDetailActivity, 1 means SearchActivity, and any other value means
     * ThemeDetailActivity.
     */
    public final int actionType;

    public final BaseActivity target;
    public final int amount;
    public final PaintingTaskBrief task;

    public DiamondUnlockTask(BaseActivity target, int amount, PaintingTaskBrief artID, int type) {
        actionType = type;
        this.target = target;
        this.amount = amount;
        this.task = artID;
    }

    @Override
    public final void onComplete() {
        int id = actionType;
        PaintingTaskBrief artID = task;
        int amount = this.amount;

        BaseActivity target = this.target;
        switch (id) {
            case 0:
                ModuleDetailActivity moduleActivity = (ModuleDetailActivity) target;
                DiamondViewModel diamondViewModel = moduleActivity.diamondModel;
                // A null diamondModel is handled like a failed consume, so the user sees the
                // insufficient-diamonds toast rather than a crash.
                if (diamondViewModel != null && diamondViewModel.consume(amount)) {
                    SwitchCallback unlockAction = new SwitchCallback(13, moduleActivity, artID);
                    // The unlock runs as SwitchCallback code 13 on ConstantsHolder2.ioScheduler,
                    // and that source is wrapped with the main-thread scheduler before
                    // CallbackAdapter3 code 0 subscribes.
                    ScheduledCompletable source = new ActionSource(unlockAction).runOn(ConstantsHolder2.ioScheduler);
                    Scheduler mainScheduler = SchedulerFactory.mainThread();
                    new ScheduledCompletable(source, mainScheduler, 0).subscribe(new CallbackAdapter3(0, moduleActivity, artID));
                } else {
                    int version = Constants2.version;
                    ToastUtils.makeText(moduleActivity, StringResources.diamond_insufficient, 1).show();
                }
                return;
            case 1:
                SearchActivity searchActivity = (SearchActivity) target;
                DiamondViewModel diamondViewModel2 = searchActivity.diamondViewModel;
                // Unlike the other two branches, a null view model here raises an exception
                // instead of showing the toast.
                if (diamondViewModel2 == null) {
                    Intrinsics.throwNotInitialized("diamondViewModel");
                    throw null;
                }
                if (diamondViewModel2.consume(amount)) {
                    // The interstitial is requested only after consume succeeds, and it is passed
                    // the string "diamond".
                    searchActivity.showInterstitialAd(artID, "diamond");
                    String tag = AnalyticsConstants.tag;
                    Bundle bundle = new Bundle();
                    // The event records the painting id under cardName.
                    bundle.putString("cardName", artID.getId());
                    AnalyticsLogger.logEvent(bundle, "Gallery_ImagePurchase_onCreate");
                } else {
                    int version2 = Constants2.version;
                    ToastUtils.makeText(searchActivity, StringResources.diamond_insufficient, 1).show();
                }
                return;
            default:
                ThemeDetailActivity themeActivity = (ThemeDetailActivity) target;
                DiamondViewModel diamondViewModel3 = themeActivity.unlockViewModel;
                // Same flow as the module branch, but with SwitchCallback code 16 and
                // CallbackAdapter3 code 3.
                if (diamondViewModel3 != null && diamondViewModel3.consume(amount)) {
                    SwitchCallback unlockAction3 = new SwitchCallback(16, themeActivity, artID);
                    ScheduledCompletable source3 = new ActionSource(unlockAction3).runOn(ConstantsHolder2.ioScheduler);
                    Scheduler mainScheduler3 = SchedulerFactory.mainThread();
                    new ScheduledCompletable(source3, mainScheduler3, 0).subscribe(new CallbackAdapter3(3, themeActivity, artID));
                } else {
                    int version3 = Constants2.version;
                    ToastUtils.makeText(themeActivity, StringResources.diamond_insufficient, 1).show();
                }
                return;
        }
    }
}
