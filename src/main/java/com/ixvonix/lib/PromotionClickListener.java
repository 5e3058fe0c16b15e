/*
 * Handles clicks on a promotion screen, with one listener per button that is told apart by the
 * type number given at construction. Types 2 to 5 store a subscription plan on the activity with
 * selectPlan and log a "ChristmasPage_onClick" event, whose "btn_text" names the period and whose
 * "from" comes from getFrom. Type 7 starts a purchase of the stored plan and logs the same event.
 * Type 1 closes the screen, type 0 and every other type open a fixed web page. So a plan button
 * has to be clicked before the purchase button, or type 7 throws through throwUninitialized.
 */
package com.ixvonix.lib;

import kotlin.NoWhenBranchMatchedException;

import android.os.Bundle;
import android.view.View;

import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.activity.SettingsActivity;

public final class PromotionClickListener implements View.OnClickListener {
    public final int type;
    public final HalloweenPromotionActivity activity;

    /**
     * The value i picks the button's action in onClick; no range check is made here.
     */
    public PromotionClickListener(HalloweenPromotionActivity halloweenPromotionActivity, int i) {
        this.type = i;
        this.activity = halloweenPromotionActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        HalloweenPromotionActivity halloweenPromotionActivity = this.activity;
        switch (type) {
            // Type 0 opens one fixed web page through the activity's openWebPage.
            case 0:
                boolean z = HalloweenPromotionActivity.isShown;
                NullChecks.checkParameterNotNull(halloweenPromotionActivity, "this$0");
                int i = SettingsActivity.defaultValue;
                halloweenPromotionActivity.openWebPage("https://docs.app.example/privacy.html");
                return;
            // onCloseClicked runs before finish, so the activity can still act on the close before
            // it is torn down.
            case 1:
                boolean z2 = HalloweenPromotionActivity.isShown;
                NullChecks.checkParameterNotNull(halloweenPromotionActivity, "this$0");
                halloweenPromotionActivity.onCloseClicked();
                halloweenPromotionActivity.finish();
                return;
            case 2:
                boolean z3 = HalloweenPromotionActivity.isShown;
                NullChecks.checkParameterNotNull(halloweenPromotionActivity, "this$0");
                halloweenPromotionActivity.selectPlan(SubscriptionPlan.WEEKLY);
                String str = AnalyticsConstants.TAG;
                Bundle bundle = BundleFactory.bundleOf("btn_text", "week");
                // Both "from" and the period go into one bundle, so every plan click is reported
                // with its source screen.
                bundle.putString("from", halloweenPromotionActivity.getFrom());
                AnalyticsLogger.logEvent(bundle, "ChristmasPage_onClick");
                return;
            case 3:
                boolean z4 = HalloweenPromotionActivity.isShown;
                NullChecks.checkParameterNotNull(halloweenPromotionActivity, "this$0");
                halloweenPromotionActivity.selectPlan(SubscriptionPlan.YEARLY_DISCOUNT);
                String str2 = AnalyticsConstants.TAG;
                Bundle bundle2 = BundleFactory.bundleOf("btn_text", "year");
                bundle2.putString("from", halloweenPromotionActivity.getFrom());
                AnalyticsLogger.logEvent(bundle2, "ChristmasPage_onClick");
                return;
            // Type 4 stores a different plan from type 3 but logs the same "year" text, so the two
            // buttons can't be told apart in the event.
            case 4:
                boolean z5 = HalloweenPromotionActivity.isShown;
                NullChecks.checkParameterNotNull(halloweenPromotionActivity, "this$0");
                halloweenPromotionActivity.selectPlan(SubscriptionPlan.YEARLY_DISCOUNT_3999);
                String str3 = AnalyticsConstants.TAG;
                Bundle bundle3 = BundleFactory.bundleOf("btn_text", "year");
                bundle3.putString("from", halloweenPromotionActivity.getFrom());
                AnalyticsLogger.logEvent(bundle3, "ChristmasPage_onClick");
                return;
            case 5:
                boolean z6 = HalloweenPromotionActivity.isShown;
                NullChecks.checkParameterNotNull(halloweenPromotionActivity, "this$0");
                halloweenPromotionActivity.selectPlan(SubscriptionPlan.MONTHLY_DISCOUNT);
                String str4 = AnalyticsConstants.TAG;
                Bundle bundle4 = BundleFactory.bundleOf("btn_text", "month");
                bundle4.putString("from", halloweenPromotionActivity.getFrom());
                AnalyticsLogger.logEvent(bundle4, "ChristmasPage_onClick");
                return;
            // A premium user gets no purchase and no event. The purchase starts only when no other
            // purchase is in progress and a merchandise entry is found for the plan's sku. The
            // event is logged even when the purchase is skipped.
            case 7:
                boolean z7 = HalloweenPromotionActivity.isShown;
                NullChecks.checkParameterNotNull(halloweenPromotionActivity, "this$0");
                if (!halloweenPromotionActivity.isPremiumUser()) {
                    if (!halloweenPromotionActivity.purchaseInProgress) {
                        SubscriptionPlan plan = halloweenPromotionActivity.mSelectedPlan;
                        if (plan != null) {
                            // A null from findMerchandise skips the purchase but still falls
                            // through to logging below.
                            Merchandise merchandise = BadgeDialogFactory.findMerchandise(plan.sku);
                            if (merchandise != null) {
                                SubscriptionPlan plan2 = halloweenPromotionActivity.mSelectedPlan;
                                if (plan2 != null) {
                                    String str5 = plan2.sku;
                                    // The purchase is built from the plan's sku with type "subs"
                                    // and the merchandise found above; null is passed as the
                                    // second argument.
                                    halloweenPromotionActivity.startPurchase(new PurchaseInfo(str5, "subs", merchandise), null);
                                } else {
                                    NullChecks.throwUninitialized("mSelectedPlan");
                                    throw null;
                                }
                            }
                        } else {
                            NullChecks.throwUninitialized("mSelectedPlan");
                            throw null;
                        }
                    }
                    // mSelectedPlan is read again after the purchase step, and a null value throws
                    // via throwUninitialized.
                    SubscriptionPlan plan3 = halloweenPromotionActivity.mSelectedPlan;
                    if (plan3 != null) {
                        // The plan's ordinal picks the logged period. Ordinals 0, 4, 6, 7, 8 and
                        // 10 give "sub_year", 1, 5, 9 and 11 give "sub_month", 2 and 3 keep
                        // "sub_week", and any other ordinal throws NoWhenBranchMatchedException.
                        // For example, a plan at ordinal 5 logs "sub_month".
                        String str6 = "sub_week";
                        switch (plan3.ordinal()) {
                            case 0:
                            case 4:
                            case 6:
                            case 7:
                            case 8:
                            case 10:
                                str6 = "sub_year";
                                break;
                            case 1:
                            case 5:
                            case 9:
                            case 11:
                                str6 = "sub_month";
                                break;
                            case 2:
                            case 3:
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        String str7 = AnalyticsConstants.TAG;
                        Bundle bundle5 = BundleFactory.bundleOf("btn_text", str6);
                        bundle5.putString("from", halloweenPromotionActivity.getFrom());
                        AnalyticsLogger.logEvent(bundle5, "ChristmasPage_onClick");
                        return;
                    }
                    NullChecks.throwUninitialized("mSelectedPlan");
                    throw null;
                }
                return;
            // Type 6, which has no case, and every type above 7 end here and open a second fixed
            // web page.
            default:
                boolean z8 = HalloweenPromotionActivity.isShown;
                NullChecks.checkParameterNotNull(halloweenPromotionActivity, "this$0");
                int i3 = SettingsActivity.defaultValue;
                halloweenPromotionActivity.openWebPage("https://docs.app.example/terms.html");
                return;
        }
    }
}
