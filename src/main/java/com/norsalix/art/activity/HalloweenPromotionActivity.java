/*
 * Builds the promotion page's four plan cards, the subscribe button and the legal links, and
 * routes every tap to one PromotionClickListener class told apart by an integer mode. At start-up
 * one plan is chosen from the "highlight_sku" extra and passed to selectPlan. selectPlan is the
 * one place that switches which card looks selected, and it records the choice in mSelectedPlan.
 * BillingActivity gets the price updater through getScreenConfig. Closing can hand on to the main
 * screen, and the back key can be disabled, both through intent extras.
 */
package com.norsalix.art.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.ActivityRunnable;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.PromotionClickListener;
import com.ixvonix.lib.PurchaseInfo;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.StorePriceUpdater;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.SubscriptionPlan;
import com.ixvonix.lib.UnaryFunction;

/**
 * The Halloween promotion screen (the subscription page, the Halloween sibling of
 * ChristmasPromotionActivity): the weekly, discounted yearly, Halloween yearly and discounted
 * monthly plans with the store's prices (StorePriceUpdater kind 2), the subscribe button, the
 * terms and privacy links. Opened by TaskLaunchIntents.createIntent with "immediate_result", so a
 * purchase closes it with its result (BillingActivity).
 */
public final class HalloweenPromotionActivity extends BillingActivity {
    /** Set at start-up on the first launch of an install. */
    public static boolean firstOpen;
    public static boolean isShown;

    /** The screen's title, drawn with the Halloween gradient once laid out (ActivityRunnable 21). */
    public AppCompatTextView tvTopTitle;

    /**
     * Each plan card is a container with a normal and a selected cell stacked in it; only one of
     * the two is visible at a time, as set by showSelected.
     */
    public View weeklyPlan;
    public View weeklyPlanNormal;
    public View weeklyPlanSelected;
    public AppCompatTextView weeklyPriceNormal;
    public AppCompatTextView weeklyPriceSelected;

    public View yearlyPlan;
    public View yearlyPlanNormal;
    public View yearlyPlanSelected;
    public AppCompatTextView yearlyPriceNormal;
    public AppCompatTextView yearlyPriceSelected;
    public AppCompatTextView yearlyOriginalPriceNormal;
    public AppCompatTextView yearlyOriginalPriceSelected;

    public View yearlyHalloweenPlan;
    public View yearlyHalloweenPlanNormal;
    public View yearlyHalloweenPlanSelected;
    public AppCompatTextView yearlyHalloweenPriceNormal;
    public AppCompatTextView yearlyHalloweenPriceSelected;

    public View monthlyPlan;
    public View monthlyPlanNormal;
    public View monthlyPlanSelected;
    public AppCompatTextView monthlyPriceNormal;
    public AppCompatTextView monthlyPriceSelected;
    public AppCompatTextView monthlyOriginalPriceNormal;
    public AppCompatTextView monthlyOriginalPriceSelected;

    public AppCompatTextView tvSubscribeBtnText;
    public AppCompatTextView tvSubscribeBtnDescription;
    public AppCompatTextView tvSubscribeRenewalDescription;

    /** The plan the subscribe button buys. */
    public SubscriptionPlan mSelectedPlan;

    /**
     * It is built during field initialisation, before any lifecycle call, so it holds this
     * activity from the start; getScreenConfig returns this same instance on every call.
     */
    public final StorePriceUpdater storePriceUpdater = new StorePriceUpdater(this, 2);

    @Override
    public void initViews() {
        setContentView(LayoutRes.activity_halloween_promotion);
        // Modes used here: 0 privacy policy, 1 close, 2 to 5 the weekly, yearly, Halloween yearly
        // and monthly cards, 6 terms of service, 7 subscribe.
        findViewById(ResourceIds.iv_close_btn).setOnClickListener(new PromotionClickListener(this, 1));

        tvTopTitle = findViewById(ResourceIds.tv_top_title);
        tvTopTitle.setTypeface(AnalyticsLogger.loadTypeface(this, "Exo2-Black.ttf"));
        // The typeface is set before the post, so the runnable sees the title measured with the
        // Exo2 font.
        tvTopTitle.post(new ActivityRunnable(this, 21));

        weeklyPlan = findViewById(ResourceIds.layout_plan_week);
        // Children are looked up inside each card, not on the activity, because all four cards
        // reuse the same child ids (tv_price_normal, tv_price_selected); a lookup on the whole
        // screen would always find the first card's view.
        weeklyPlanNormal = weeklyPlan.findViewById(ResourceIds.cl_week_normal);
        weeklyPlanSelected = weeklyPlan.findViewById(ResourceIds.cl_week_selected);
        weeklyPriceNormal = weeklyPlan.findViewById(ResourceIds.tv_price_normal);
        weeklyPriceSelected = weeklyPlan.findViewById(ResourceIds.tv_price_selected);
        weeklyPlan.setOnClickListener(new PromotionClickListener(this, 2));

        yearlyPlan = findViewById(ResourceIds.layout_plan_year);
        yearlyPlanNormal = yearlyPlan.findViewById(ResourceIds.cl_year_normal);
        yearlyPlanSelected = yearlyPlan.findViewById(ResourceIds.cl_year_selected);
        yearlyPriceNormal = yearlyPlan.findViewById(ResourceIds.tv_price_normal);
        yearlyPriceSelected = yearlyPlan.findViewById(ResourceIds.tv_price_selected);
        yearlyOriginalPriceNormal = yearlyPlan.findViewById(ResourceIds.tv_original_price_normal);
        yearlyOriginalPriceSelected = yearlyPlan.findViewById(ResourceIds.tv_original_price_selected);
        yearlyPlan.setOnClickListener(new PromotionClickListener(this, 3));

        yearlyHalloweenPlan = findViewById(ResourceIds.layout_plan_year_halloween);
        // This card reuses the regular yearly card's cell ids, which works only because the lookup
        // is scoped to its own container.
        yearlyHalloweenPlanNormal = yearlyHalloweenPlan.findViewById(ResourceIds.cl_year_normal);
        yearlyHalloweenPlanSelected = yearlyHalloweenPlan.findViewById(ResourceIds.cl_year_selected);
        yearlyHalloweenPriceNormal = yearlyHalloweenPlan.findViewById(ResourceIds.tv_price_normal);
        yearlyHalloweenPriceSelected = yearlyHalloweenPlan.findViewById(ResourceIds.tv_price_selected);
        yearlyHalloweenPlan.setOnClickListener(new PromotionClickListener(this, 4));

        monthlyPlan = findViewById(ResourceIds.layout_plan_month);
        monthlyPlanNormal = monthlyPlan.findViewById(ResourceIds.cl_month_normal);
        monthlyPlanSelected = monthlyPlan.findViewById(ResourceIds.cl_month_selected);
        monthlyPriceNormal = monthlyPlan.findViewById(ResourceIds.tv_price_normal);
        monthlyPriceSelected = monthlyPlan.findViewById(ResourceIds.tv_price_selected);
        monthlyOriginalPriceNormal = monthlyPlan.findViewById(ResourceIds.tv_original_price_normal);
        monthlyOriginalPriceSelected = monthlyPlan.findViewById(ResourceIds.tv_original_price_selected);
        monthlyPlan.setOnClickListener(new PromotionClickListener(this, 5));

        // The regular yearly and monthly prices stand beside the discounted ones, struck through.
        for (TextView original : new TextView[]{yearlyOriginalPriceNormal, yearlyOriginalPriceSelected,
                monthlyOriginalPriceNormal, monthlyOriginalPriceSelected}) {
            original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        findViewById(ResourceIds.cl_subscribe_button).setOnClickListener(new PromotionClickListener(this, 7));
        tvSubscribeBtnText = findViewById(ResourceIds.tv_subscribe_button_text);
        tvSubscribeBtnDescription = findViewById(ResourceIds.tv_subscribe_description);
        tvSubscribeRenewalDescription = findViewById(ResourceIds.iv_subscribe_renewal_description);

        findViewById(ResourceIds.tv_privacy_policy).setOnClickListener(new PromotionClickListener(this, 0));
        findViewById(ResourceIds.tv_terms_of_service).setOnClickListener(new PromotionClickListener(this, 6));

        // The highlighted plan is selected first; without one (or an unknown one) the discounted
        // yearly plan.
        String highlightSku = getIntent().getStringExtra("highlight_sku");
        // Example: a "highlight_sku" equal to MONTHLY_DISCOUNT.sku leaves plan as
        // MONTHLY_DISCOUNT; a missing extra or an unlisted sku keeps YEARLY_DISCOUNT. If two plans
        // shared a sku, the later one in the array would win.
        SubscriptionPlan plan = SubscriptionPlan.YEARLY_DISCOUNT;
        for (SubscriptionPlan offered : new SubscriptionPlan[]{SubscriptionPlan.WEEKLY, SubscriptionPlan.YEARLY_DISCOUNT,
                SubscriptionPlan.YEARLY_DISCOUNT_3999, SubscriptionPlan.MONTHLY_DISCOUNT}) {
            // A missing extra gives null here, and equals(null) is false, so nothing matches.
            if (offered.sku.equals(highlightSku)) {
                plan = offered;
            }
        }
        selectPlan(plan);
    }

    /**
     * Shows the selected cell of the chosen plan and the normal cells of the others, with the
     * button and renewal texts of its period; only the discounted yearly plan shows the
     * subscribe description.
     */
    public void selectPlan(SubscriptionPlan plan) {
        // For the four offered plans exactly one flag is true; any other plan leaves all four
        // cards in their normal look.
        boolean weekly = plan == SubscriptionPlan.WEEKLY;
        boolean yearly = plan == SubscriptionPlan.YEARLY_DISCOUNT;
        boolean halloween = plan == SubscriptionPlan.YEARLY_DISCOUNT_3999;
        boolean monthly = plan == SubscriptionPlan.MONTHLY_DISCOUNT;
        showSelected(weeklyPlanNormal, weeklyPlanSelected, weekly);
        showSelected(yearlyPlanNormal, yearlyPlanSelected, yearly);
        showSelected(yearlyHalloweenPlanNormal, yearlyHalloweenPlanSelected, halloween);
        showSelected(monthlyPlanNormal, monthlyPlanSelected, monthly);
        // Only YEARLY_DISCOUNT shows the description; the Halloween yearly plan hides it like the
        // weekly and monthly plans.
        tvSubscribeBtnDescription.setVisibility(yearly ? View.VISIBLE : View.GONE);
        tvSubscribeBtnText.setText(StringResources.christmas_promotion_btn_subscribe);
        // Example: WEEKLY gives the weekly text and MONTHLY_DISCOUNT the monthly text;
        // YEARLY_DISCOUNT, YEARLY_DISCOUNT_3999 and any other plan fall through to the yearly
        // text.
        tvSubscribeRenewalDescription.setText(weekly ? StringResources.promotion_store_subscribe_button_description_weekly
                : monthly ? StringResources.promotion_store_subscribe_button_description_monthly
                : StringResources.promotion_store_subscribe_button_description_yearly);
        // The field is set last, after the views already show the choice.
        mSelectedPlan = plan;
    }

    private static void showSelected(View normal, View selected, boolean isSelected) {
        // INVISIBLE rather than GONE keeps both cells taking up space, so a card keeps its size
        // when the selection moves.
        normal.setVisibility(isSelected ? View.INVISIBLE : View.VISIBLE);
        selected.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    /** Where the screen was opened from ("from"). */
    public String getFrom() {
        // Null when the opener gave no "from" extra; getSourceName passes the same value on.
        return getIntent().getStringExtra("from");
    }

    /** Whether a subscription is already on. */
    public boolean isPremiumUser() {
        return billingViewModel.isFirstFlagSet();
    }

    public void openWebPage(String url) {
        openUrl(url);
    }

    /** The close button's tap is logged as a cancel. */
    public void onCloseClicked() {
        onCancelClick();
    }

    public void startPurchase(PurchaseInfo purchaseInfo, UnaryFunction callback) {
        // Forwards to BillingActivity's notifySkuPurchased with the caller's callback unchanged.
        notifySkuPurchased(purchaseInfo, callback);
    }

    @Override
    public void finish() {
        // The screen finishes first, then the main screen is started. All of this screen's extras
        // are copied onto that intent, so a "key_move_to_page" or "list_key" passed here reaches
        // PaintingTaskListActivity's intent handling.
        super.finish();
        // Opened on the way to the main screen, the screen hands on to it as it closes.
        if (getIntent().getBooleanExtra("launch_task_list_activity", false)) {
            safedkStartActivity(this, new Intent(this, PaintingTaskListActivity.class).putExtras(getIntent()));
        }
    }

    @Override
    public void onBackPressed() {
        // When "disable_back" is true the press is swallowed, and the close button or a purchase
        // are the remaining ways out.
        if (!getIntent().getBooleanExtra("disable_back", false)) {
            super.onBackPressed();
        }
    }

    @Override
    public String getSourceName() {
        return getFrom();
    }

    @Override
    public String getScreenName() {
        // The same constant is reported whatever the opener; the opener itself is reported through
        // getSourceName.
        return "ChristmasPage";
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public StorePriceUpdater getScreenConfig() {
        // BillingActivity reads the screen's price configuration through this getter.
        return storePriceUpdater;
    }
}
