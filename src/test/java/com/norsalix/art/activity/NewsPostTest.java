package com.norsalix.art.activity;

import static com.norsalix.art.activity.MyWorksTest.tapAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.ixvonix.lib.NewsFragment;
import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.NewsInfo;

import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * News: each post, tapped, opens what it refers to: the text post its event, the picture post its
 * picture.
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
        PaintingTaskListActivity main = MyWorksTest.startFromLauncher();
        com.ixvonix.lib.AnalyticsLogger.putStringSet(main, "prefTaskFinishIdSet", java.util.Collections.singleton("t_dog01"));
        // Events shown (the developer setting's forced value, as the event tests set it).
        android.preference.PreferenceManager.getDefaultSharedPreferences(main).edit().putString("prefFirebaseForceValue_event_tab_show_enable", "true").commit();
        tapAt(main.findTabView(PaintingTabInfo.TAB_INFO_NEWS_MODULE));
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        assertTrue("news", waitFor(() -> news.getNewsAdapter().items.size() == 2
                && "n_welcome".equals(((NewsInfo) news.getNewsAdapter().items.get(0)).getId())));
        PaintPictureTest.layOut(main.getWindow().getDecorView());
        ImageView heart = news.recyclerView.getChildAt(0).findViewById(ResourceIds.iv_heart);
        assertTrue("heart shows", heart.getWidth() > 0 && heart.getDrawable() != null);
        // The text post opens the event it refers to.
        tapAt(news.recyclerView.getChildAt(0));
        Intent event = shadowOf(main).getNextStartedActivity();
        assertEquals(CardEventActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("winter_cards", event.getStringExtra("extra_id"));
        // The picture post opens its picture.
        tapAt(news.recyclerView.getChildAt(1));
        Intent picture = shadowOf(main).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("t_cat01", picture.getStringExtra("extra_id"));
    }
}
