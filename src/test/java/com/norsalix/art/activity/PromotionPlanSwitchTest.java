package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.FeatureHelper;
import com.ixvonix.lib.SubscriptionPlan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The subscription promotion page as the task list's paywall opens it (FeatureHelper.showPaywall)
 * while the remote config turns the in-app features off (iap_features_show_enable, set here as the
 * developer screen forces a value; when on, the paywall opens the store instead):
 * its three plans show the billing stand-in's prices, the yearly plan is selected first and a tap
 * on the weekly plan selects it; the subscribe tap then buys the weekly plan and ends unpaid: the
 * page stays open with the weekly plan selected and no subscription is on.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionPlanSwitchTest {
    @Test
    public void tapsSwitchThePlanAndSubscribingStaysUnpaid() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AnalyticsLogger.putString(host, "prefFirebaseForceValue_iap_features_show_enable", "false");
        FeatureHelper.showPaywall(host, "continue");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ChristmasPromotionActivity.class.getName(), intent.getComponent().getClassName());
        ChristmasPromotionActivity page = Robolectric.buildActivity(ChristmasPromotionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(page.tvWeeklyPlanPriceNormal.getText().toString().contains("4.99"));
        assertTrue(page.tvMonthlyPlanPriceNormal.getText().toString().contains("12.99"));
        assertTrue(page.tvYearlyPlanPriceSelected.getText().toString().contains("89.99"));
        assertEquals(SubscriptionPlan.YEARLY, page.getSelectedPlan());
        assertEquals(View.VISIBLE, page.yearlyPlanSelected.getVisibility());

        page.weeklyPlan.performClick();

        assertEquals(SubscriptionPlan.WEEKLY, page.getSelectedPlan());
        assertEquals(View.VISIBLE, page.weeklyPlanSelected.getVisibility());
        assertEquals(View.INVISIBLE, page.yearlyPlanSelected.getVisibility());
        assertEquals(View.VISIBLE, page.yearlyPlanNormal.getVisibility());

        page.findViewById(com.color.by.numbers.dark.skull.R.id.cl_subscribe_button).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(page.isFinishing());
        assertEquals(SubscriptionPlan.WEEKLY, page.getSelectedPlan());
        assertFalse(BillingViewModel2.isSubscribed(page));
    }
}
