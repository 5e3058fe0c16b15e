package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.FeatureHelper;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.SubscriptionPlan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The store as the task list's paywall opens it with the remote config's defaults (in-app features
 * on): its plans show the billing stand-in's prices, the discounted yearly plan is selected first,
 * a tap on the monthly plan selects it, and the subscribe tap ends unpaid: no subscription is on,
 * the store stays open with the monthly plan selected and no loading cover.
 */
@RunWith(RobolectricTestRunner.class)
public class HalloweenPromotionStoreActivityTest {
    @Test
    public void tapsSwitchThePlanAndSubscribingStaysUnpaid() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FeatureHelper.showPaywall(host, "continue");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(HalloweenPromotionStoreActivity.class.getName(), intent.getComponent().getClassName());
        HalloweenPromotionStoreActivity store = Robolectric.buildActivity(HalloweenPromotionStoreActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(store.weeklyPriceNormal.getText().toString().contains("4.99"));
        assertTrue(store.monthlyPriceNormal.getText().toString().contains("9.99"));
        assertTrue(store.yearlyPriceSelected.getText().toString().contains("59.99"));
        assertEquals(SubscriptionPlan.YEARLY_DISCOUNT, store.selectedPlan);
        assertEquals(View.VISIBLE, store.yearlyPlanSelectedAlt.getVisibility());

        store.monthlyPlan.performClick();

        assertEquals(SubscriptionPlan.MONTHLY_DISCOUNT, store.selectedPlan);
        assertEquals(View.VISIBLE, store.monthlyPlanSelected.getVisibility());
        assertEquals(View.INVISIBLE, store.yearlyPlanSelectedAlt.getVisibility());

        store.findViewById(ResourceIds.cl_subscribe_button).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(BillingViewModel2.isSubscribed(store));
        assertFalse(store.isFinishing());
        assertEquals(View.GONE, store.loadingView.getVisibility());
        assertEquals(SubscriptionPlan.MONTHLY_DISCOUNT, store.selectedPlan);
    }
}
