package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.ixvonix.lib.AdEntry;
import com.ixvonix.lib.AdUtils;
import com.ixvonix.lib.AppUtils;
import com.ixvonix.lib.ResourceIds;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A VIP user sees no ads: after the monthly subscription is bought in the event store (the
 * purchase set on the billing stand-in), the full-screen ad trampoline opens the task list without
 * showing the splash's loaded ad.
 */
@RunWith(RobolectricTestRunner.class)
public class VipNoAdsTest {

    @Test
    public void aSubscriberGetsTheTaskListWithoutTheAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The splash's ad is loaded, as the splash loads it.
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        List<AdEntry> ads = AppUtils.adsForLocation("ad_location_enter_list_activity");
        AdUtils.runAdChain(splash, "splash", ads);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdUtils.hasReadyAd(splash, ads));

        EventStoreActivity store = Robolectric.buildActivity(EventStoreActivity.class,
                new Intent(app, EventStoreActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        BillingClient.setNextPurchase(store.selectedProductId);
        store.findViewById(ResourceIds.tv_subscribe).performClick();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        shadowOf(app).clearNextStartedActivities();

        Robolectric.buildActivity(ShowFullScreenAdActivity.class, new Intent(app, ShowFullScreenAdActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the ad was not shown", AdUtils.hasReadyAd(splash, ads));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), next.getComponent().getClassName());
    }
}
