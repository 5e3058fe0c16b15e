/*
 * Routes each click on the event store screen to one action picked by the integer code given at
 * construction, so one listener class serves many buttons of EventStoreActivity. Code 0 goes back,
 * code 1 and the default open a page, and codes 2 and 3 choose the weekly or monthly plan by
 * updating the view selection and the activity's selectedProductId. Codes 4 to 8 launch one-time
 * in-app purchases, and code 9 launches the subscription purchase for whichever product id codes 2
 * or 3 stored last. The activity's late-initialised views and billing view model are read at click
 * time, so they must be set before any click arrives, or an uninitialised-property exception is
 * thrown.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.EventStoreActivity;
import com.norsalix.art.view.EventStorePropsView;

public final class EventStoreClickListener implements android.view.View.OnClickListener {
    /**
     * Click code fixed for this instance: values 0 to 9 each have their own branch, and any other
     * value falls to the default branch.
     */
    public final int action;

    public final EventStoreActivity activity;

    public EventStoreClickListener(EventStoreActivity eventStoreActivity, int n) {
        this.action = n;
        this.activity = eventStoreActivity;
    }

    @Override
    public final void onClick(View view) {
        int n0 = this.action;
        EventStoreActivity eventStoreActivity = this.activity;
        switch (n0) {
            case 0: {
                // Goes through the back dispatcher, so any registered back callbacks run, rather
                // than finishing the activity directly.
                eventStoreActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                eventStoreActivity.openUrl("https://doc.colorbook.example/paint_color_privacy.html");
                return;
            }
            case 2: {
                // Each read of the late-initialised view repeats the null check; a null field
                // throws instead of being skipped.
                View weeklyView = eventStoreActivity.weeklyView;
                if (weeklyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("weeklyView");
                    throw null;
                }
                // Acts only when weekly is not selected yet, so repeat taps on the chosen plan do
                // nothing; the toggle then always yields true, and selectWeekly(true) runs before
                // the product id is switched.
                if (!weeklyView.isSelected()) {
                    View weeklyView1 = eventStoreActivity.weeklyView;
                    if (weeklyView1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("weeklyView");
                        throw null;
                    }
                    weeklyView1.setSelected(!weeklyView1.isSelected());
                    View weeklyView2 = eventStoreActivity.weeklyView;
                    if (weeklyView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("weeklyView");
                        throw null;
                    }
                    eventStoreActivity.selectWeekly(weeklyView2.isSelected());
                    // Code 9 buys whichever id was stored here or in the monthly branch last, so
                    // the subscribe button depends on this assignment.
                    eventStoreActivity.selectedProductId = "6.99_weekly_subscribe";
                }
                return;
            }
            case 3: {
                View monthlyView = eventStoreActivity.monthlyView;
                if (monthlyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlyView");
                    throw null;
                }
                // Mirrors the weekly branch: ignore taps on an already selected plan, select it,
                // notify the activity, then store the monthly product id.
                if (!monthlyView.isSelected()) {
                    View monthlyView1 = eventStoreActivity.monthlyView;
                    if (monthlyView1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("monthlyView");
                        throw null;
                    }
                    monthlyView1.setSelected(!monthlyView1.isSelected());
                    View monthlyView2 = eventStoreActivity.monthlyView;
                    if (monthlyView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("monthlyView");
                        throw null;
                    }
                    eventStoreActivity.selectMonthly(monthlyView2.isSelected());
                    eventStoreActivity.selectedProductId = "9.99usd_month_discount";
                }
                return;
            }
            case 4: {
                // The purchase starts only when the props view exists and is not yet purchased; a
                // null view turns the tap into a no-op rather than a crash.
                EventStorePropsView propsView = eventStoreActivity.props2000View;
                if (propsView != null && !propsView.isPurchased()) {
                    BillingViewModel2 billingViewModel = eventStoreActivity.billingViewModel;
                    if (billingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                        throw null;
                    }
                    // Buys with type "inapp" and an EventStoreCallback tagged 4, so the callback
                    // can tell which pack finished.
                    BillingViewModel2.launchPurchase(billingViewModel, eventStoreActivity, "0.99_2000cardprops", "inapp", new EventStoreCallback(eventStoreActivity, 4), 24);
                }
                return;
            }
            case 5: {
                // Codes 5, 6 and 7 repeat code 4 for other packs, each with its own product id and
                // a callback tag equal to its click code.
                EventStorePropsView propsView = eventStoreActivity.props5000View;
                if (propsView != null && !propsView.isPurchased()) {
                    BillingViewModel2 billingViewModel = eventStoreActivity.billingViewModel;
                    if (billingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                        throw null;
                    }
                    BillingViewModel2.launchPurchase(billingViewModel, eventStoreActivity, "1.99_5000cardprops", "inapp", new EventStoreCallback(eventStoreActivity, 5), 24);
                }
                return;
            }
            case 6: {
                EventStorePropsView propsView = eventStoreActivity.props50000View;
                if (propsView != null && !propsView.isPurchased()) {
                    BillingViewModel2 billingViewModel = eventStoreActivity.billingViewModel;
                    if (billingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                        throw null;
                    }
                    BillingViewModel2.launchPurchase(billingViewModel, eventStoreActivity, "6.99_50000cardprops", "inapp", new EventStoreCallback(eventStoreActivity, 6), 24);
                }
                return;
            }
            case 7: {
                EventStorePropsView propsView = eventStoreActivity.propsUnlimitedView;
                if (propsView != null && !propsView.isPurchased()) {
                    BillingViewModel2 billingViewModel = eventStoreActivity.billingViewModel;
                    if (billingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                        throw null;
                    }
                    BillingViewModel2.launchPurchase(billingViewModel, eventStoreActivity, "9.99_unlimitedcardprops", "inapp", new EventStoreCallback(eventStoreActivity, 7), 24);
                }
                return;
            }
            case 8: {
                EventStorePropsView propsView = eventStoreActivity.hints50View;
                if (propsView != null && !propsView.isPurchased()) {
                    BillingViewModel2 billingViewModel = eventStoreActivity.billingViewModel;
                    if (billingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                        throw null;
                    }
                    // Unlike the props branches, no callback is passed and the last argument is 56
                    // rather than 24, so this listener routes no completion to EventStoreCallback.
                    BillingViewModel2.launchPurchase(billingViewModel, eventStoreActivity, "3.99_50hints", "inapp", null, 56);
                }
                return;
            }
            case 9: {
                BillingViewModel2 billingViewModel = eventStoreActivity.billingViewModel;
                if (billingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                }
                // Uses type "subs" with the plan id that codes 2 or 3 stored; the callback tag is
                // 1, not the click code 9, and no selection check is made here.
                BillingViewModel2.launchPurchase(billingViewModel, eventStoreActivity, eventStoreActivity.selectedProductId, "subs", new EventStoreCallback(eventStoreActivity, 1), 24);
                return;
            }
            default: {
                // Every code outside 0 to 9 lands here.
                eventStoreActivity.openUrl("https://doc.colorbook.example/paint_color_terms.html");
                return;
            }
        }
    }
}
