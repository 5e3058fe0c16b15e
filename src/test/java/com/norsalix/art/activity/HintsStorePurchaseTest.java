package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.HintRewardManager;
import com.ixvonix.lib.PaintingTaskClickListener;
import com.norsalix.art.R;
import com.norsalix.art.view.RewardNotifyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The hint store as a painting opens it, with a purchase set on the billing stand-in: buying the
 * 12-hint plan grants 12 hints and, the product being consumable, the code consumes it (its way
 * of settling the purchase), so the store account no longer owns it; the loading overlay goes,
 * the reward notice shows the 12 hints and the store, opened for an immediate result, closes
 * handing the bought merchandise back to the painting.
 */
@RunWith(RobolectricTestRunner.class)
public class HintsStorePurchaseTest {
    @Test
    public void boughtTwelveHintsAreGrantedAndConsumed() {
        Intent intent = PaintingTaskClickListener.inAppHintStoreIntent(RuntimeEnvironment.getApplication());
        HintsStoreActivity store = Robolectric.buildActivity(HintsStoreActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        int hintsBefore = hints();

        BillingClient.setNextPurchase("1.99usd_12hints");
        store.findViewById(R.id.hint_12).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(hintsBefore + 12, hints());
        assertEquals(View.GONE, store.findViewById(R.id.loading).getVisibility());
        RewardNotifyView notice = store.findViewById(R.id.reward_notify);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(store.getString(R.string.add_n, 12), notice.notifyCountText.getText().toString());
        assertTrue(store.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
        assertEquals(12, ((Merchandise) shadowOf(store).getResultIntent().getParcelableExtra("merchandise_info")).count);
        List<Object> owned = new ArrayList<>();
        BillingClient.newBuilder(store).build().queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, purchases) -> owned.addAll(purchases));
        assertTrue(owned.isEmpty());
    }

    private static int hints() {
        return AnalyticsLogger.getPrefs().getInt("prefRewardHintCount", HintRewardManager.defaultHintCount());
    }
}
