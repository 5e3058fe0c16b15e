package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.ixvonix.lib.AppFragment;
import com.ixvonix.lib.BadgeInfo;
import com.ixvonix.lib.BadgeQuestListFragment;
import com.ixvonix.lib.DiamondFormatter;
import com.ixvonix.lib.DiamondStoreDialog;
import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Library's header from the main screen: its buttons show their images; the banners show the server's banners and a tap on
 * one opens its theme; the badge-quest icon opens the badge quests; the daily icon brings the main
 * screen to its Daily tab; the diamond counter opens the diamond store, whose packs show their
 * prices, where an unpaid buy grants no diamonds and a paid one adds them to the counter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp")
public class LibraryHeaderTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Before
    public void resetDiamonds() {
        // The counter's shared holder may keep another test's count; this sandbox's is 0.
        DiamondFormatter.setDiamonds(0);
    }

    @Test
    public void headerControlsOpenTheirScreens() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        ActivityController<PaintingTaskListActivity> controller =
                Robolectric.buildActivity(PaintingTaskListActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        PaintingTaskListActivity main = controller.get();
        AppFragment library = (AppFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        for (int i = 0; i < 100 && library.bannerPagerAdapter.items.size() < 7; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        View root = main.getWindow().getDecorView();
        PaintPictureTest.layOut(root);
        // Each header button shows its image (a placeholder bearing its word).
        for (int id : new int[] {R.id.btn_search, R.id.iv_daily, R.id.library_badge_quest, R.id.library_shop}) {
            assertTrue(((ImageView) root.findViewById(id)).getDrawable().getIntrinsicWidth() > 0);
        }

        // The banners are the server's (banners.tsv), and a tap on the Animals banner opens its theme.
        assertEquals(7, library.bannerPagerAdapter.items.size());
        assertEquals("Animals", library.bannerPagerAdapter.items.get(0).info.name);
        assertEquals(View.VISIBLE, library.bannerPager.getVisibility());
        PaintPictureTest.tapAt(LibraryBannersTest.showBanner(library, "animals"));
        Intent theme = shadowOf(main).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), theme.getComponent().getClassName());
        assertEquals("animals", theme.getStringExtra("extra_theme_id"));
        // The theme screen shows the theme's title, readable on its dark screen, its banner and its run time (themes.tsv).
        ThemeDetailActivity themeScreen = Robolectric.buildActivity(ThemeDetailActivity.class, theme).setup().get();
        for (int i = 0; i < 100 && themeScreen.ivBanner.getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertNotNull(themeScreen.ivBanner.getDrawable());
        assertEquals(theme.getStringExtra("extra_theme_id"), themeScreen.tvTitle.getText().toString());
        assertEquals("2026.12.01 - 2027.01.31", themeScreen.tvDuration.getText().toString());
        int background = ((ColorDrawable) themeScreen.findViewById(ResourceIds.long_click_container).getBackground()).getColor();
        assertTrue(Math.abs(Color.luminance(themeScreen.tvTitle.getCurrentTextColor()) - Color.luminance(background)) > 0.5f);

        // The badge-quest icon opens the badge quests: its All page lists the server's badges.
        root.findViewById(R.id.library_badge_quest).performClick();
        Intent quests = shadowOf(main).getNextStartedActivity();
        assertEquals(BadgeQuestActivity.class.getName(), quests.getComponent().getClassName());
        BadgeQuestActivity questScreen = Robolectric.buildActivity(BadgeQuestActivity.class, quests).setup().get();
        BadgeQuestListFragment page = null;
        for (int i = 0; i < 100 && (page == null || page.listAdapter.items.size() < 2); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            Fragment f = questScreen.getSupportFragmentManager().findFragmentByTag("f0");
            page = f instanceof BadgeQuestListFragment ? (BadgeQuestListFragment) f : null;
        }
        List<String> badges = new ArrayList<>();
        for (Object badge : page.listAdapter.items) {
            badges.add(((BadgeInfo) badge).id);
        }
        Collections.sort(badges);
        assertEquals(Arrays.asList("b_garden", "b_pets"), badges);

        // The daily icon brings the main screen to its Daily tab.
        root.findViewById(R.id.iv_daily).performClick();
        Intent daily = shadowOf(main).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), daily.getComponent().getClassName());
        controller.newIntent(daily);
        ShadowLooper.idleMainLooper();
        assertEquals(PaintingTabInfo.TAB_INFO_DAILY, main.currentTab);

        // The diamond counter opens the diamond store, whose packs show the billing stand-in's
        // prices; an unpaid buy there grants nothing, a paid one adds the pack to the counter.
        switchToLibrary(controller, main);
        library = (AppFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        String diamonds = library.getDiamondCountText().getText().toString();
        library.getDiamondAddContainer().performClick();
        ShadowLooper.idleMainLooper();
        DiamondStoreDialog store = (DiamondStoreDialog) main.getSupportFragmentManager().findFragmentByTag("diamond_store");
        assertNotNull(store);
        assertTrue(store.coins400Price.getText().toString().contains("1.99"));
        assertTrue(store.coins1000Price.getText().toString().contains("3.99"));
        assertTrue(store.coins2000Price.getText().toString().contains("5.99"));
        store.coins400Container.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(store.isAdded());
        assertEquals(diamonds, library.getDiamondCountText().getText().toString());

        BillingClient.setNextPurchase("1.99usd_400coins");
        store.coins400Container.performClick();
        String paid = String.valueOf(Integer.parseInt(diamonds) + 400);
        for (int i = 0; i < 50 && !paid.contentEquals(library.getDiamondCountText().getText()); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals(paid, library.getDiamondCountText().getText().toString());
    }

    @Test
    public void aStoreOpenedAgainBuysASecondPack() throws Exception {
        PaintingTaskListActivity main = MyWorksTest.startFromLauncher();
        AppFragment library = (AppFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        int diamonds = Integer.parseInt(library.getDiamondCountText().getText().toString());
        // Each paid pack is added and closes the store it was bought in; the store opens again
        // for the next one, and only that pack closes it.
        String[] packs = {"1.99usd_400coins", "3.99usd_1000coins"};
        int[] counts = {400, 1000};
        for (int p = 0; p < packs.length; p++) {
            library.getDiamondAddContainer().performClick();
            ShadowLooper.idleMainLooper();
            DiamondStoreDialog store = (DiamondStoreDialog) main.getSupportFragmentManager().findFragmentByTag("diamond_store");
            assertNotNull("store " + p, store);
            assertTrue(store.isAdded());
            BillingClient.setNextPurchase(packs[p]);
            (p == 0 ? store.coins400Container : store.coins1000Container).performClick();
            diamonds += counts[p];
            String paid = String.valueOf(diamonds);
            for (int i = 0; i < 50 && (store.isAdded() || !paid.contentEquals(library.getDiamondCountText().getText())); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            assertEquals(paid, library.getDiamondCountText().getText().toString());
            assertTrue("store " + p + " closes", !store.isAdded());
        }
    }

    private static void switchToLibrary(ActivityController<PaintingTaskListActivity> controller, PaintingTaskListActivity main) {
        controller.newIntent(new Intent(main, PaintingTaskListActivity.class)
                .putExtra("key_move_to_page", PaintingTabInfo.DEFAULT.ordinal()));
        ShadowLooper.idleMainLooper();
    }
}
