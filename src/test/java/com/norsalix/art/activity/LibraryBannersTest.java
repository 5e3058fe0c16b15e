package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.ixvonix.lib.AppFragment;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.ReferenceBannerItem;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.ContentServerRule;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Library's banners of each kind (banners.tsv), each swiped to and tapped on the main screen: a
 * list banner (type 0) shows its list's first picture and brings the Library to that list, as a
 * list-key banner (type 4) does; the store banner (1) opens the store, the link banner (3) the
 * browser on its link; the remove-ads banner (10) buys remove-ads: unpaid, the ads stay, paid, they go.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
public class LibraryBannersTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void eachBannerKindReachesItsTarget() throws Exception {
        ActivityController<PaintingTaskListActivity> controller = MyWorksTest.launchFromLauncher();
        PaintingTaskListActivity main = controller.get();
        AppFragment library = (AppFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        assertTrue(MyWorksTest.waitFor(() -> library.bannerPagerAdapter.items.size() == 7));

        View flowers = showBanner(library, "b_flowers");
        ReferenceBannerItem listBanner = (ReferenceBannerItem) library.bannerPagerAdapter.getItemAt(library.bannerPager.getCurrentItem());
        assertTrue(MyWorksTest.waitFor(() -> listBanner.tasks != null && listBanner.imageView.getDrawable() != null));
        assertEquals("t_rose01", listBanner.tasks.get(0).getId());
        MyWorksTest.tapAt(flowers);
        deliver(controller);
        assertEquals("Flowers", selectedList(library));

        MyWorksTest.tapAt(showBanner(library, "KPfOWLlVH2"));
        deliver(controller);
        assertEquals("All", selectedList(library));

        MyWorksTest.tapAt(showBanner(library, "b_store"));
        assertEquals(HalloweenPromotionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MyWorksTest.tapAt(showBanner(library, "b_website"));
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/colouring", browser.getDataString());

        View noAds = showBanner(library, "b_no_ads");
        MyWorksTest.tapAt(noAds);
        assertFalse(BillingViewModel2.isAdFree(main));
        BillingClient.setNextPurchase("6.99_remove_ads");
        MyWorksTest.tapAt(noAds);
        assertTrue(MyWorksTest.waitFor(() -> BillingViewModel2.isAdFree(main)));
    }

    /** Hands the main screen the intent it started for itself, as Android does to a screen on top: paused, given it, resumed; the intent. */
    static Intent deliver(ActivityController<PaintingTaskListActivity> controller) {
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), intent.getComponent().getClassName());
        controller.pause().newIntent(intent).resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return intent;
    }

    /** The name on the Library's selected list tab. */
    static String selectedList(AppFragment library) {
        return String.valueOf(library.tabLayout.getTabAt(library.tabLayout.getSelectedTabPosition()).getText());
    }

    /**
     * Swipes the Library's banners to the left until the one of this key shows; its view, laid out, once
     * its image has loaded (its loading view, shown till then, takes every touch).
     */
    static View showBanner(AppFragment library, String key) throws InterruptedException {
        ViewPager2 pager = library.bannerPager;
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        PaintPictureTest.layOut(pager.getRootView());
        for (int i = 0; i < 2 * library.bannerPagerAdapter.items.size() && !key.equals(library.bannerPagerAdapter.getBannerKey(pager.getCurrentItem())); i++) {
            int[] at = new int[2];
            pager.getLocationInWindow(at);
            float y = at[1] + pager.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            View root = pager.getRootView();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + pager.getWidth() * 0.9f, y, 0));
            for (int step = 1; step <= 8; step++) {
                root.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, at[0] + pager.getWidth() * (0.9f - step * 0.1f), y, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 90, MotionEvent.ACTION_UP, at[0] + pager.getWidth() * 0.1f, y, 0));
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            PaintPictureTest.layOut(root);
        }
        assertEquals(key, library.bannerPagerAdapter.getBannerKey(pager.getCurrentItem()));
        View banner = pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
        assertNotNull(banner);
        View loading = banner.findViewById(ResourceIds.animation_view);
        assertTrue("banner image loaded", MyWorksTest.waitFor(() -> loading == null || loading.getVisibility() != View.VISIBLE));
        return banner;
    }
}
