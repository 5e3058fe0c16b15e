package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The event store as the puzzle event's list opens it (a plain intent): its plans and props packs
 * show the billing stand-in's prices, the monthly plan is selected first and a tap selects the
 * weekly one; buying a props pack and the weekly plan ends unpaid: the props count stays, no
 * subscription is on and the store stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class EventStoreActivityTest {
    @Test
    public void showsPricesSwitchesPlanAndBuyingStaysUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        EventStoreActivity store = Robolectric.buildActivity(EventStoreActivity.class, new Intent(app, EventStoreActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        int propsBefore = AnalyticsLogger.readCount(app, 0, "prefEventsPropsCount");

        assertTrue(store.weeklyPriceNormal.getText().toString().contains("6.99"));
        assertTrue(store.monthlyPriceSelected.getText().toString().contains("9.99"));
        assertTrue(price(store.props2000View).contains("0.99"));
        assertEquals(View.VISIBLE, store.monthlySelectedCell.getVisibility());
        assertEquals("9.99usd_month_discount", store.selectedProductId);

        store.weeklyView.performClick();

        assertEquals(View.VISIBLE, store.weeklySelectedCell.getVisibility());
        assertEquals(View.GONE, store.monthlySelectedCell.getVisibility());
        assertEquals("6.99_weekly_subscribe", store.selectedProductId);

        store.props2000View.performClick();
        store.subscribeText.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(propsBefore, AnalyticsLogger.readCount(app, 0, "prefEventsPropsCount"));
        assertFalse(BillingViewModel2.isSubscribed(store));
        assertFalse(store.isFinishing());
    }

    private static String price(View tile) {
        return ((TextView) tile.findViewById(ResourceIds.tv_price)).getText().toString();
    }
}
