package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.EventPropsStoreActivity;

/**
 * One listener for the clickable views of the event props store; action picks what a tap does:
 * 0 closes the store, 1 and 2 open the terms and privacy pages, 3 and 4 choose the yearly plan
 * (the subscribe badge) or the monthly plan, 5 buys the chosen plan, and 6 to 11 buy the one-off
 * item of the view they are set on.
 */
public final class StoreClickListener implements View.OnClickListener {
    public final EventPropsStoreActivity activity;
    public final int action;

    public StoreClickListener(EventPropsStoreActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        EventPropsStoreActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                activity.openUrl("https://doc.colorbook.example/paint_color_terms.html");
                return;
            case 2:
                activity.openUrl("https://doc.colorbook.example/paint_color_privacy.html");
                return;
            case 3:
                activity.selectPlan(SubscriptionPlan.YEARLY_DISCOUNT);
                return;
            case 4:
                activity.selectPlan(SubscriptionPlan.MONTHLY_DISCOUNT);
                return;
            case 5: {
                // Nothing is bought before a plan was chosen.
                SubscriptionPlan plan = activity.selectedPlan;
                if (plan != null) {
                    buy(plan.sku, "subs");
                }
                return;
            }
            case 6:
                buy("5.99_10cardevents", "inapp");
                return;
            case 7:
                buy("5.99_100hints", "inapp");
                return;
            case 8:
                buy("1.99usd_12hints", "inapp");
                return;
            case 9:
                buy("2.99_3cardevents", "inapp");
                return;
            case 10:
                buy("19.99_unlock_all_event_pics", "inapp");
                return;
            default:
                buy("9.99_50cardevents", "inapp");
        }
    }

    private void buy(String sku, String type) {
        BillingViewModel2 viewModel = activity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        BillingViewModel2.launchPurchase(viewModel, activity, sku, type, null, 56);
    }
}
