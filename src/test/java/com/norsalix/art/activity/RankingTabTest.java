package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.TabInfoManager;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.activity.fragment.RankingFragment;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RankingItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Browse: the Ranking tab of the main screen. The main screen makes the tab's fragment from the
 * class name PaintingTabInfo holds; the tab is in the bar when Remote Config's "show_ranking_tab" is
 * on (set here the way the developer screen forces a value). It lists the rankings the stand-in
 * server holds (rankings.tsv), the first one picked with its pictures in rank order; picking another
 * ranking lists its pictures, and a tap on a picture opens it for painting.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingTabTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    private static List<String> ids(List<PaintingTaskBrief> tasks) {
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief task : tasks) {
            ids.add(task.getId());
        }
        return ids;
    }

    @Test
    public void rankingTabListsTheRankingsAndTheirPictures() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("prefFirebaseForceValue_show_ranking_tab", "true").commit();
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        TabInfoManager.INSTANCE.refreshTabs();
        ShadowLooper.idleMainLooper();
        main.findTabView(PaintingTabInfo.TAB_INFO_RANKING).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(PaintingTabInfo.TAB_INFO_RANKING, main.currentTab);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        assertTrue(shown instanceof RankingFragment);
        RankingFragment ranking = (RankingFragment) shown;
        waitFor(() -> !ranking.rankingContentAdapter.getItems().isEmpty());

        List<String> names = new ArrayList<>();
        for (RankingItem item : ranking.rankingTitleAdapter.getItems()) {
            names.add(item.getName());
        }
        assertEquals(Arrays.asList("Hot", "New"), names);
        assertEquals(Integer.valueOf(0), ranking.rankingTitleAdapter.getSelectedPosition());
        assertEquals("AQGXhiYYNo", ranking.getRankingKey());
        assertEquals(Arrays.asList("t_rose01", "t_cat01", "t_owl01"), ids(ranking.rankingContentAdapter.getItems()));
        assertEquals("Hot", ranking.rankingBannerView.getTitleText().getText().toString());

        // Lay the page out, so the lists have their rows.
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);

        // Picking the second ranking lists its pictures.
        ranking.rvRankingTitle.getChildAt(1).performClick();
        waitFor(() -> ids(ranking.rankingContentAdapter.getItems()).contains("t_tulip01"));
        assertEquals("mr_ARu96LR", ranking.getRankingKey());
        assertEquals(Arrays.asList("t_tulip01", "t_dog01"), ids(ranking.rankingContentAdapter.getItems()));

        // A tap on the first picture opens it for painting.
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
        ranking.rvRankingContent.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t_tulip01", next.getStringExtra("extra_id"));
        assertEquals("ranking", next.getStringExtra("from"));
    }
}
