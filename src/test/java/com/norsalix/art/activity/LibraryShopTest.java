package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.SubscriptionPlan;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.R;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Library's shop button opens the Halloween promotion page: its four plans show the billing
 * stand-in's prices (the regular yearly and monthly ones struck through beside the discounted),
 * the discounted yearly plan is selected first and a tap selects the Halloween yearly plan; an
 * unpaid subscribe turns nothing on and the page stays; a paid one turns the subscription on and
 * the page closes with its result, and the next main screen shows no shop button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp")
public class LibraryShopTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void shopButtonOpensTheHalloweenPromotion() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent start = shadowOf(splash).getNextStartedActivity();
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        View shop = main.findViewById(R.id.library_shop);
        assertEquals(View.VISIBLE, shop.getVisibility());
        shop.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HalloweenPromotionActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<HalloweenPromotionActivity> controller = Robolectric.buildActivity(HalloweenPromotionActivity.class, intent).setup();
        HalloweenPromotionActivity page = controller.get();
        ShadowLooper.idleMainLooper();
        assertTrue(page.weeklyPriceNormal.getText().toString().contains("4.99"));
        assertTrue(page.yearlyPriceSelected.getText().toString().contains("59.99"));
        // The struck prices keep their period apart: "$89.99/year".
        assertTrue(page.yearlyOriginalPriceSelected.getText().toString().endsWith("89.99/year"));
        assertTrue(page.yearlyHalloweenPriceNormal.getText().toString().contains("39.99"));
        assertTrue(page.monthlyPriceNormal.getText().toString().contains("9.99"));
        assertTrue(page.monthlyOriginalPriceNormal.getText().toString().endsWith("12.99/month"));
        assertEquals(SubscriptionPlan.YEARLY_DISCOUNT, page.mSelectedPlan);

        page.yearlyHalloweenPlan.performClick();
        assertEquals(SubscriptionPlan.YEARLY_DISCOUNT_3999, page.mSelectedPlan);
        assertEquals(View.VISIBLE, page.yearlyHalloweenPlanSelected.getVisibility());
        assertEquals(View.INVISIBLE, page.yearlyPlanSelected.getVisibility());

        // Unpaid (the stand-in's answer): nothing turns on and the page stays.
        View subscribe = page.findViewById(ResourceIds.cl_subscribe_button);
        subscribe.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(BillingViewModel2.isSubscribed(page));
        assertFalse(page.isFinishing());

        // The store's screen covered the page and went; this time the purchase is paid.
        controller.pause().resume();
        BillingClient.setNextPurchase(SubscriptionPlan.YEARLY_DISCOUNT_3999.sku);
        subscribe.performClick();
        for (int i = 0; i < 50 && !BillingViewModel2.isSubscribed(page); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(BillingViewModel2.isSubscribed(page));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // A subscriber's next main screen has no shop button.
        PaintingTaskListActivity next = Robolectric.buildActivity(PaintingTaskListActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, next.findViewById(R.id.library_shop).getVisibility());
    }
}
