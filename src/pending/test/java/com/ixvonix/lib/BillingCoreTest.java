package com.ixvonix.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
/**
 * The billing core through the Play Billing stand-in: products and prices listed, a purchase flow
 * ends unpaid, and a purchase set by the test is acknowledged (subscription) or consumed (hints).
 * Runs once BillingRepository and its callers compile (kept in src/pending until then).
 */
public class BillingCoreTest {
    private static void settle() throws Exception {
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }

    @Test
    public void core() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.contextRef = new java.lang.ref.WeakReference<>(app);
        BillingViewModel2 vm = new BillingViewModel2(app);
        settle();
        HashMap inapp = (HashMap) vm.skuDetailsMap.getValue();
        HashMap subs = (HashMap) vm.purchasesMap.getValue();
        assertEquals("$1.99", ((ProductInfo) inapp.get("1.99usd_12hints")).getFormattedPrice());
        assertEquals("$89.99", ((ProductInfo) subs.get("89.99usd_year")).getFormattedPrice());
        assertEquals(89.99, vm.repository.getPriceMicros("89.99usd_year"), 1e-9);

        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        List<Object> got = new ArrayList<>();
        BillingViewModel2.launchPurchase(vm, activity, "89.99usd_year", "subs", v -> got.add(v), 24);
        settle();
        assertTrue(got.isEmpty());
        assertTrue(vm.repository.productDetails.isEmpty());
        assertFalse(vm.isFirstFlagSet());

        BillingClient.setNextPurchase("89.99usd_year");
        BillingViewModel2.launchPurchase(vm, activity, "89.99usd_year", "subs", v -> got.add(v), 24);
        settle();
        assertEquals("[89.99usd_year]", got.toString());
        assertTrue(vm.isFirstFlagSet());
        assertEquals(List.of("89.99usd_year"), ((PurchaseRecord) vm.skuDetailsLiveData.getValue()).skus);

        BillingClient.setNextPurchase("1.99usd_12hints");
        BillingViewModel2.launchPurchase(vm, activity, "1.99usd_12hints", "inapp", v -> got.add(v), 24);
        settle();
        assertEquals("[89.99usd_year, 1.99usd_12hints]", got.toString());
        assertEquals(List.of("1.99usd_12hints"), ((PurchaseRecord) vm.repository.skuDetails.getValue()).skus);
    }
}
