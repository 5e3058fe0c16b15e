package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

/**
 * The clicks of the Halloween promotion store, picked by action: 0 close, 1 privacy policy,
 * 3 to 6 pick a plan card (weekly, yearly, Halloween yearly, monthly), 7 subscribe to the picked
 * plan, 8 terms of service. Each card's plan is the one whose price StorePriceUpdater shows on it.
 */
public final class HalloweenStoreClickListener implements View.OnClickListener {
    public final HalloweenPromotionStoreActivity activity;
    public final int action;

    public HalloweenStoreClickListener(HalloweenPromotionStoreActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Goes through the dispatcher, so the screen's own back handler runs.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                activity.openUrl("https://doc.colorbook.example/paint_color_privacy.html");
                return;
            case 3:
                activity.selectPlan(SubscriptionPlan.WEEKLY);
                return;
            case 4:
                activity.selectPlan(SubscriptionPlan.YEARLY_DISCOUNT);
                return;
            case 5:
                activity.selectPlan(SubscriptionPlan.YEARLY_DISCOUNT_3999);
                return;
            case 6:
                activity.selectPlan(SubscriptionPlan.MONTHLY_DISCOUNT);
                return;
            case 7: {
                SubscriptionPlan plan = activity.selectedPlan;
                BillingViewModel2 billingViewModel = activity.billingViewModel;
                // Before billing is set up there is nothing to buy with.
                if (plan == null || billingViewModel == null) {
                    return;
                }
                BillingViewModel2.launchPurchase(billingViewModel, activity, plan.sku, "subs", null, 56);
                return;
            }
            default:
                activity.openUrl("https://doc.colorbook.example/paint_color_terms.html");
                return;
        }
    }
}
