package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AnimatedView;
import com.ixvonix.lib.PaintingRepository;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.R;
import com.norsalix.art.view.RewardNotifyView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * A hint on the painting screen (opened as PaintPictureTest opens it) zooms to an unfilled region
 * and uses up one hint; hints earned from the screen (the offer's ad at 0 hints, a purchase in the
 * hint store it opens) are granted once and show in its count; unlimited hints bought there show
 * on it at once.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintHintTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void hintPointsAtAnUnfilledRegionAndUsesOneHint() throws Exception {
        // The user has three hints left (as earned earlier, e.g. from a check-in).
        AnalyticsLogger.putPrefInt(RuntimeEnvironment.getApplication(), 3, "prefRewardHintCount");
        PaintingTaskActivity painting = PaintPictureTest.openPainting(PaintPictureTest.openFromList());
        // Colour 2 selected, its top right region of the 300x300 t_cat01 filled.
        PaintPictureTest.selectColour(painting, 1);
        PaintPictureTest.tap(painting, 225, 75);

        painting.hintView.performClick();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(60);
        }
        // The zoom runs as the view draws; after it the view is centred on the hinted region.
        painting.taskView.draw(new Canvas(Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888)));
        PointF center = painting.taskView.getCenter();
        float x = center.x * 300 / painting.taskView.getCoordSize().x;
        float y = center.y * 300 / painting.taskView.getCoordSize().x;
        assertTrue("hint points at an unfilled region", x < 150 || y >= 150);
        assertEquals(2, (int) painting.hintRewardViewModel.hintCount.getValue());
    }

    @Test
    public void theOfferAtZeroHintsGivesAHintThatShowsAndIsUsed() throws Exception {
        PaintingTaskActivity painting = ready(PaintPictureTest.openPainting(PaintPictureTest.openFromList()));
        assertEquals(painting.getString(R.string.ad), painting.tvHintRewardCount.getText().toString());

        painting.hintView.performClick();
        idle(30);
        AnimatedView offer = (AnimatedView) painting.getSupportFragmentManager().findFragmentByTag("hint");
        assertEquals(painting.getString(R.string.reward_loading_hint_title), offer.tvTitle.getText().toString());
        assertEquals(painting.getString(R.string.reward_loading_hint_watch_ad), offer.tvWatchAd.getText().toString());
        // The offer reads at the size its window takes: the card's width, its words unbroken.
        assertTrue(offer.getDialog().getWindow().getDecorView().getWidth() >= 300);
        assertEquals(1, offer.tvWatchAd.getLineCount());
        assertTrue(offer.requireView().findViewById(R.id.tv_remove_ad_price).getWidth() > 0);
        // Watch-ad is enabled once the ad has loaded; the ad's reward is one hint, shown at once.
        assertTrue(offer.clWatchAd.isEnabled());
        offer.clWatchAd.performClick();
        idle(30);
        assertEquals(1, storedHints());
        assertEquals("1", painting.tvHintRewardCount.getText().toString());

        // The next tap uses that hint instead of offering another ad.
        painting.hintView.performClick();
        idle(30);
        assertEquals(0, storedHints());
        assertEquals(0, (int) painting.hintRewardViewModel.hintCount.getValue());
    }

    @Test
    public void removeAdsBoughtOnTheOffersCardClosesIt() throws Exception {
        PaintingTaskActivity painting = ready(PaintPictureTest.openPainting(PaintPictureTest.openFromList()));
        MyWorksTest.tapAt(painting.hintView);
        idle(30);
        AnimatedView offer = (AnimatedView) painting.getSupportFragmentManager().findFragmentByTag("hint");
        BillingClient.setNextPurchase("6.99_remove_ads");
        PaintPictureTest.tapAt(offer.requireView().findViewById(R.id.tv_remove_ad_price));
        assertTrue(MyWorksTest.waitFor(() -> !offer.isAdded()));
    }

    @Test
    public void afterRemoveAdsTheOfferAtZeroHintsStays() throws Exception {
        PaintingTaskActivity painting = ready(PaintPictureTest.openPainting(PaintPictureTest.openFromList()));
        buy(painting, "6.99_remove_ads", R.id.cl_remove_ad_container);
        MyWorksTest.tapAt(painting.hintView);
        idle(30);
        // The ad removal held before the offer opened is no purchase of the offer: it stays.
        AnimatedView offer = (AnimatedView) painting.getSupportFragmentManager().findFragmentByTag("hint");
        assertTrue(offer.isAdded() && offer.getDialog().isShowing() && offer.clWatchAd.isEnabled());
        assertEquals(View.VISIBLE, offer.clUseDiamond.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fiftyHintsBoughtInTheStoreTheScreenOpensAreGrantedOnceAndShown() throws Exception {
        PaintingTaskActivity painting = ready(PaintPictureTest.openPainting(PaintPictureTest.openFromList()));
        HintsStoreActivity store = buy(painting, "5.99usd_50hints", R.id.hint_50);
        assertEquals(50, storedHints());
        assertEquals("50", painting.tvHintRewardCount.getText().toString());
        // The store's "+50" notice is drawn whole in the middle of the screen, not in its corner.
        PaintPictureTest.layOut(store.getWindow().getDecorView());
        View text = ((RewardNotifyView) store.findViewById(R.id.reward_notify)).notifyCountText;
        int[] at = new int[2];
        text.getLocationOnScreen(at);
        assertEquals(540, 2 * at[0] + text.getWidth(), 2);
        assertEquals(960, 2 * at[1] + text.getHeight(), 2);
        assertTrue(text.getWidth() >= 20 && text.getHeight() >= 14);
    }

    @Test
    public void unlimitedHintsBoughtInTheStoreTheScreenOpensShowAtOnceAndGiveHints() throws Exception {
        PaintingTaskActivity painting = ready(PaintPictureTest.openPainting(PaintPictureTest.openFromList()));
        buy(painting, "9.99usd_unlimitedhints", R.id.hint_unlimited);
        // No AD badge; a hint tap zooms to a region instead of offering an ad.
        assertTrue(MyWorksTest.waitFor(() -> painting.tvHintRewardCount.getVisibility() == View.GONE));
        PointF before = new PointF(painting.taskView.getCenter().x, painting.taskView.getCenter().y);
        painting.hintView.performClick();
        idle(10);
        painting.taskView.draw(new Canvas(Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888)));
        assertNull(painting.getSupportFragmentManager().findFragmentByTag("hint"));
        assertNotEquals(before, painting.taskView.getCenter());
    }

    /**
     * The owned unlimited-hints and remove-ad flags, and the store's owned purchases, are
     * process-wide: each test starts and leaves them unset (the purchases given back).
     */
    @Before
    @After
    public void nothingOwned() {
        PaintingRepository.isDailyDone.setValue(Boolean.FALSE);
        PaintingRepository.isUploading.setValue(Boolean.FALSE);
        BillingClient store = BillingClient.newBuilder(RuntimeEnvironment.getApplication()).build();
        store.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), (result, owned) ->
                owned.forEach(p -> store.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(p.getPurchaseToken()).build(), (r, t) -> { })));
    }

    /** Buys sku in the hint store the painting's Shop opens, and hands the store's result back. */
    private static HintsStoreActivity buy(PaintingTaskActivity painting, String sku, int plan) {
        painting.iabView.performClick();
        Intent open = shadowOf(painting).getNextStartedActivityForResult().intent;
        HintsStoreActivity store = Robolectric.buildActivity(HintsStoreActivity.class, open).setup().get();
        idle(5);
        BillingClient.setNextPurchase(sku);
        store.findViewById(plan).performClick();
        idle(5);
        assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
        shadowOf(painting).receiveResult(open, Activity.RESULT_OK, shadowOf(store).getResultIntent());
        idle(5);
        return store;
    }

    /** Waits until the painting screen's loading cover is gone. */
    private static PaintingTaskActivity ready(PaintingTaskActivity painting) throws InterruptedException {
        for (int i = 0; i < 100 && painting.isLoadingVisible(); i++) {
            idle(1);
            Thread.sleep(50);
        }
        return painting;
    }

    private static void idle(int times) {
        for (int i = 0; i < times; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static int storedHints() {
        return AnalyticsLogger.getPrefs().getInt("prefRewardHintCount", 0);
    }
}
