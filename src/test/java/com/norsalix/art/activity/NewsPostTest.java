package com.norsalix.art.activity;

import static com.norsalix.art.activity.MyWorksTest.tapAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AppFragment;
import com.ixvonix.lib.BadgeQuestDialog;
import com.ixvonix.lib.NewsFragment;
import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.RewardPropsDialog;
import com.ixvonix.lib.StringResources;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.CardEventSaveInfo;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.VipCoupon;
import com.norsalix.art.model.VipCouponList;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * News: each post, tapped, opens what it refers to: the text post its event, the picture post its
 * picture, the link its page, the badge post its badge, the store post the store, the list post
 * the main screen on its list, the Library post the main screen; a gift post, within a day of its
 * date, shows its gift once in a dialog that a tap closes and grants it once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsPostTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return MyWorksTest.waitFor(condition);
    }

    @Test
    public void newsPostsOpenWhatTheyReferTo() throws Exception {
        // One finished picture unlocks News on the first day; start from the launcher to the main screen.
        ActivityController<PaintingTaskListActivity> controller = MyWorksTest.launchFromLauncher();
        PaintingTaskListActivity main = controller.get();
        com.ixvonix.lib.AnalyticsLogger.putStringSet(main, "prefTaskFinishIdSet", java.util.Collections.singleton("t_dog01"));
        // Events shown (the developer setting's forced value, as the event tests set it).
        android.preference.PreferenceManager.getDefaultSharedPreferences(main).edit().putString("prefFirebaseForceValue_event_tab_show_enable", "true").commit();
        tapAt(main.findTabView(PaintingTabInfo.TAB_INFO_NEWS_MODULE));
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        assertTrue("news", waitFor(() -> news.getNewsAdapter().items.size() == 12
                && "n_welcome".equals(((NewsInfo) news.getNewsAdapter().items.get(0)).getId())));
        PaintPictureTest.layOut(main.getWindow().getDecorView());
        ImageView heart = news.recyclerView.getChildAt(0).findViewById(ResourceIds.iv_heart);
        assertTrue("heart shows", heart.getWidth() > 0 && heart.getDrawable() != null);
        // The text post opens the event it refers to.
        tapAt(news.recyclerView.getChildAt(0));
        Intent event = shadowOf(main).getNextStartedActivity();
        assertEquals(CardEventActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("winter_cards", event.getStringExtra("extra_id"));
        // The user looks at the event (so its items are known), then comes back.
        CardEventActivity card = Robolectric.buildActivity(CardEventActivity.class, event).setup().get();
        assertTrue("card event", waitFor(() -> card.cardEventInfo != null));
        card.finish();
        // The picture post opens its picture.
        tapAt(news.recyclerView.getChildAt(1));
        Intent picture = shadowOf(main).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("t_cat01", picture.getStringExtra("extra_id"));

        tapPost(news, "n_link");
        assertEquals("https://news.example/winter", shadowOf(main).getNextStartedActivity().getDataString());
        tapPost(news, "n_badge");
        BadgeQuestDialog badge = (BadgeQuestDialog) main.getSupportFragmentManager().findFragmentByTag("news_page");
        assertTrue("badge dialog", badge.getDialog().isShowing());
        assertEquals("b_pets", badge.requireArguments().getString("badge_id"));
        badge.getDialog().onBackPressed();
        tapPost(news, "n_store");
        assertEquals(HalloweenPromotionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapPost(news, "n_library");
        Intent library = shadowOf(main).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), library.getComponent().getClassName());
        assertNull(library.getStringExtra("list_key"));

        // Gifts: each shows its count and grants once; a second tap says it was taken.
        int hints = AnalyticsLogger.getPrefInt(main, "prefRewardHintCount");
        assertEquals("+2", claim(main, news, "n_hints"));
        assertEquals(hints + 2, AnalyticsLogger.getPrefInt(main, "prefRewardHintCount"));
        tapPost(news, "n_hints");
        assertEquals(main.getString(StringResources.news_reward_already_get_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(hints + 2, AnalyticsLogger.getPrefInt(main, "prefRewardHintCount"));
        int tickets = AnalyticsLogger.getPrefInt(main, "prefAdTicketCount");
        assertEquals("+1", claim(main, news, "n_tickets"));
        assertEquals(tickets + 1, AnalyticsLogger.getPrefInt(main, "prefAdTicketCount"));
        CardEventSaveInfo cards = CardEventInfo.getActivateEvent().getCardEventSaveInfo();
        int items = cards.getItemCount();
        assertEquals("+3", claim(main, news, "n_cards"));
        assertEquals(items + 3, cards.getItemCount());
        List<VipCoupon> coupons = VipCouponList.Companion.getVipCouponList().getCouponList();
        int couponCount = coupons.size();
        claim(main, news, "n_coupon");
        assertEquals(couponCount + 1, coupons.size());
        assertEquals(VipCoupon.COUPON_TYPE_WEEK, coupons.get(couponCount).getCouponType());
        // A gift older than a day is no more.
        tapPost(news, "n_old_gift");
        assertEquals(main.getString(StringResources.invalid_reward_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(hints + 2, AnalyticsLogger.getPrefInt(main, "prefRewardHintCount"));

        // The list post opens the main screen's Library on its list. Android hands the started intent to
        // the main screen on top (SINGLE_TOP): paused, given it, resumed.
        tapPost(news, "n_flowers");
        Intent flowers = LibraryBannersTest.deliver(controller);
        assertEquals("flowers", flowers.getStringExtra("list_key"));
        AppFragment libraryPage = (AppFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        assertTrue("Flowers", waitFor(() -> "Flowers".equals(LibraryBannersTest.selectedList(libraryPage))));
        // Again with the Library already shown, on its All list.
        tapAt(libraryPage.tabLayout.getTabAt(0).view);
        assertEquals("All", LibraryBannersTest.selectedList(libraryPage));
        controller.pause().newIntent(flowers).resume();
        assertTrue("Flowers again", waitFor(() -> "Flowers".equals(LibraryBannersTest.selectedList(libraryPage))));
    }

    /** Scrolls the news list to the post and taps it. */
    private static void tapPost(NewsFragment news, String id) {
        int position = 0;
        while (!id.equals(((NewsInfo) news.getNewsAdapter().items.get(position)).getId())) {
            position++;
        }
        news.recyclerView.scrollToPosition(position);
        PaintPictureTest.layOut(news.requireActivity().getWindow().getDecorView());
        tapAt(news.recyclerView.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the gift post; its dialog shows a panel, and a tap on the panel closes it. The count text shown. */
    private static String claim(PaintingTaskListActivity main, NewsFragment news, String id) {
        tapPost(news, id);
        RewardPropsDialog dialog = (RewardPropsDialog) main.getSupportFragmentManager().findFragmentByTag("news_page");
        String count = dialog.tvRewardCount.getText().toString();
        assertTrue("panel", dialog.clContainer.getWidth() > 0 && dialog.clContainer.getHeight() > 0);
        tapAt(dialog.clContainer);
        assertNull("closed", main.getSupportFragmentManager().findFragmentByTag("news_page"));
        return count;
    }
}
