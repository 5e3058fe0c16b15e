package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
 * The hint store as a painting opens it: its plans show their names and the prices of the billing
 * stand-in's data file (the weekly subscription's too), and a buy tap ends unpaid (the stand-in makes no purchase): the loading overlay goes away,
 * no reward is shown and the store hands back no result.
 */
@RunWith(RobolectricTestRunner.class)
public class HintsStoreActivityTest {
    @Test
    public void listsStandInPricesAndABuyTapStaysUnpaid() {
        Intent intent = PaintingTaskClickListener.inAppHintStoreIntent(RuntimeEnvironment.getApplication());
        HintsStoreActivity store = Robolectric.buildActivity(HintsStoreActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(text(store, R.id.week, R.id.week_price).contains("4.99"));
        assertTrue(text(store, R.id.hint_12, R.id.hint_12_price).contains("1.99"));
        assertTrue(text(store, R.id.hint_50, R.id.hint_50_price).contains("5.99"));
        assertTrue(text(store, R.id.hint_unlimited, R.id.hint_unlimited_price).contains("9.99"));
        assertTrue(((TextView) store.findViewById(R.id.tv_remove_ad_price)).getText().toString().contains("6.99"));
        assertTrue(texts(store.findViewById(R.id.week)).contains("Weekly VIP"));
        assertTrue(texts(store.findViewById(R.id.hint_12)).contains("12 hints"));
        assertTrue(texts(store.findViewById(R.id.hint_50)).contains("50 hints"));
        assertTrue(texts(store.findViewById(R.id.hint_unlimited)).contains("Unlimited hints"));
        assertTrue(texts(store.findViewById(R.id.cl_remove_ad_container)).contains("Remove ads"));

        store.findViewById(R.id.hint_12).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, store.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, store.findViewById(R.id.reward_notify).getVisibility());
        assertFalse(store.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(store).getResultCode());
    }

    /** The texts of a plan's row, name and price. */
    private static String texts(View row) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            View child = ((ViewGroup) row).getChildAt(i);
            if (child instanceof TextView) {
                texts.append(((TextView) child).getText()).append(' ');
            }
        }
        return texts.toString();
    }

    private static String text(Activity activity, int container, int label) {
        return ((TextView) activity.findViewById(container).findViewById(label)).getText().toString();
    }
}
