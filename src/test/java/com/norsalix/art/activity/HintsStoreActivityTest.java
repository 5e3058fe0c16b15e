package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvonix.lib.PaintingTaskClickListener;
import com.norsalix.art.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The hint store as a painting opens it: its plans show the prices of the billing stand-in's data
 * file, and a buy tap ends unpaid (the stand-in makes no purchase): the loading overlay goes away,
 * no reward is shown and the store hands back no result.
 */
@RunWith(RobolectricTestRunner.class)
public class HintsStoreActivityTest {
    @Test
    public void listsStandInPricesAndABuyTapStaysUnpaid() {
        Intent intent = PaintingTaskClickListener.inAppHintStoreIntent(RuntimeEnvironment.getApplication());
        HintsStoreActivity store = Robolectric.buildActivity(HintsStoreActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(text(store, R.id.hint_12, R.id.hint_12_price).contains("1.99"));
        assertTrue(text(store, R.id.hint_50, R.id.hint_50_price).contains("5.99"));
        assertTrue(text(store, R.id.hint_unlimited, R.id.hint_unlimited_price).contains("9.99"));
        assertTrue(((TextView) store.findViewById(R.id.tv_remove_ad_price)).getText().toString().contains("6.99"));

        store.findViewById(R.id.hint_12).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, store.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, store.findViewById(R.id.reward_notify).getVisibility());
        assertFalse(store.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(store).getResultCode());
    }

    private static String text(Activity activity, int container, int label) {
        return ((TextView) activity.findViewById(container).findViewById(label)).getText().toString();
    }
}
