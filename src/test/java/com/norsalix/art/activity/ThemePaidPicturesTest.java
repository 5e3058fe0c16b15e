package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.ixvonix.lib.AppFragment;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.DiamondPurchaseConfirmDialog;
import com.ixvonix.lib.DiamondStoreDialog;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.StringResources;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.PaintingTaskBrief;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The pictures of a theme that cost something, on the Animals theme that the Library's banner
 * opens: the Peacock (diamondPrice 300) asks to confirm its price, which with no diamonds only says
 * they are too few, and with 400 bought in the diamond store spends 300 and opens the picture (with
 * its bottom ad), which left unpainted opens again without a second charge; with ads removed on the
 * Library's banner, a picture opened from the main screen has no bottom ad; the Swan (sub_script 6,
 * VIP) opens the subscription screen, which the diamonds and the ad removal bought before leave
 * open (Back opens no picture), and after which a picture still has no bottom ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
public class ThemePaidPicturesTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void diamondPictureSpendsItsPriceAndVipPictureOpensTheSubscription() throws Exception {
        PaintingTaskListActivity main = MyWorksTest.startFromLauncher();
        ThemeDetailActivity theme = PaintPictureTest.openBannerTheme(main);
        assertEquals("animals", theme.getIntent().getStringExtra("extra_theme_id"));
        // With no diamonds, the confirm only says they are too few.

        DiamondPurchaseConfirmDialog confirm = tapPicture(theme, "t_peacock01");
        assertEquals("300", ((TextView) confirm.requireView().findViewById(ResourceIds.iv_diamond_confirm_text)).getText().toString());
        PaintPictureTest.tapAt(confirm.requireView().findViewById(ResourceIds.cl_diamond_confirm));
        assertEquals(theme.getString(StringResources.diamond_insufficient), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(theme).getNextStartedActivity());

        // 400 diamonds bought in the store that the Library's diamond counter opens.
        AppFragment library = (AppFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        MyWorksTest.tapAt(library.getDiamondAddContainer());
        DiamondStoreDialog store = (DiamondStoreDialog) main.getSupportFragmentManager().findFragmentByTag("diamond_store");
        BillingClient.setNextPurchase("1.99usd_400coins");
        MyWorksTest.tapAt(store.coins400Container);
        assertTrue(MyWorksTest.waitFor(() -> "400".contentEquals(library.getDiamondCountText().getText())));

        // Confirmed again, the price is spent and the picture opens.
        confirm = tapPicture(theme, "t_peacock01");
        PaintPictureTest.tapAt(confirm.requireView().findViewById(ResourceIds.cl_diamond_confirm));
        assertTrue(MyWorksTest.waitFor(() -> shadowOf(theme).peekNextStartedActivity() != null));
        Intent open = shadowOf(theme).getNextStartedActivity();
        assertEquals("t_peacock01", open.getStringExtra("extra_id"));
        assertEquals("100", library.getDiamondCountText().getText().toString());
        PaintingTaskActivity painting = PaintPictureTest.openPainting(open);
        assertTrue(painting.isTaskLoaded());
        assertEquals(View.VISIBLE, painting.adView.getVisibility());

        // Left unpainted, the bought picture opens again with no dialog and no second charge.
        assertTrue(MyWorksTest.waitFor(() -> painting.loadingView.getVisibility() == View.GONE));
        PaintPictureTest.layOut(painting.getWindow().getDecorView());
        PaintPictureTest.tapAt(painting.ivBack);
        assertTrue(painting.isFinishing());
        assertNull(tapPicture(theme, "t_peacock01"));
        assertEquals("t_peacock01", shadowOf(theme).getNextStartedActivity().getStringExtra("extra_id"));
        assertEquals("100", library.getDiamondCountText().getText().toString());

        // Ads removed on the Library's banner (an owned product).
        BillingClient.setNextPurchase("6.99_remove_ads");
        MyWorksTest.tapAt(LibraryBannersTest.showBanner(library, "b_no_ads"));
        assertTrue(MyWorksTest.waitFor(() -> BillingViewModel2.isAdFree(main)));
        // A picture opened from the main screen then shows no ad at its bottom.
        assertEquals(View.GONE, PaintPictureTest.openPainting(PaintPictureTest.tapFirstLibraryPicture(main)).adView.getVisibility());

        // The VIP picture opens the subscription screen.
        assertNull(tapPicture(theme, "t_swan01"));
        Intent vip = shadowOf(theme).getNextStartedActivity();
        assertEquals(HalloweenPromotionActivity.class.getName(), vip.getComponent().getClassName());
        // The diamonds and the ad removal bought before are no purchase of this page: it stays, and Back opens no picture.
        HalloweenPromotionActivity page = Robolectric.buildActivity(HalloweenPromotionActivity.class, vip).setup().get();
        PaintPictureTest.idle(2);
        assertFalse(page.isFinishing());
        page.onBackPressed();
        shadowOf(theme).receiveResult(vip, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertNull(shadowOf(theme).getNextStartedActivity());
        // The page heard "not subscribed", and the removed ads stay off.
        assertEquals(View.GONE, PaintPictureTest.openPainting(PaintPictureTest.tapFirstLibraryPicture(main)).adView.getVisibility());
    }

    /** Taps the theme's tile of the picture, scrolled into view; the diamond confirm dialog it shows, or null. */
    private static DiamondPurchaseConfirmDialog tapPicture(ThemeDetailActivity theme, String id) throws InterruptedException {
        int position = 0;
        for (PaintingTaskBrief brief : theme.paintingTaskAdapter.getCurrentList()) {
            if (brief.getId().equals(id)) {
                break;
            }
            position++;
        }
        // A second tap on a tile comes after the list's 800 ms debounce, which reads the wall clock:
        // 20 runs sleep 1 s between them.
        PaintPictureTest.idle(20);
        theme.rvTaskList.scrollToPosition(position);
        PaintPictureTest.layOut(theme.getWindow().getDecorView());
        MyWorksTest.tapAt(theme.rvTaskList.findViewHolderForAdapterPosition(position).itemView);
        return (DiamondPurchaseConfirmDialog) theme.getSupportFragmentManager().findFragmentByTag("diamond_confirm");
    }
}
