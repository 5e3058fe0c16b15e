/*
 * Opens the theme detail screen with the intent ThemeDetailLauncher builds for one theme id, then
 * polls until its paged adapter holds a non-empty list. It checks the ids in the server's order
 * and that the list shows this adapter, then lays the window out and clicks the first row,
 * expecting the painting screen to be started with that picture's id.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.paging.PagedList;

import com.ixvonix.lib.ThemeDetailLauncher;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Browse: the theme screen, opened with the intent a theme banner's click builds (ThemeDetailLauncher,
 * "extra_theme_id"), lists the pictures the stand-in server holds for that theme, and a tap opens one
 * for painting.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseThemeTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void themeListsItsPictures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // "flowers" is the theme whose pictures the server is expected to answer with, rose then
        // tulip.
        Intent intent = ThemeDetailLauncher.createIntent(app, "flowers");
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
        // A null list means nothing has been submitted yet, and an empty one means no page has
        // loaded. Both keep the loop going, for at most 50 rounds.
        for (int i = 0; i < 50 && (activity.paintingTaskAdapter.getCurrentList() == null
                || activity.paintingTaskAdapter.getCurrentList().isEmpty()); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        PagedList<PaintingTaskBrief> shown = activity.paintingTaskAdapter.getCurrentList();
        assertNotNull(shown);
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : shown) {
            ids.add(brief.getId());
        }
        assertEquals(Arrays.asList("t_rose01", "t_tulip01"), ids);
        // The adapter checked above must be the one the RecyclerView shows, so the row clicked
        // below belongs to the list that was verified.
        assertEquals(activity.rvTaskList.getAdapter(), activity.paintingTaskAdapter);

        // A tap on the first picture opens it for painting (or the unlock path the code picks).
        View root = activity.getWindow().getDecorView();
        // Lays out the decor view at an exact 540 by 960 so the RecyclerView creates its row views
        // before getChildAt(0).
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
        activity.rvTaskList.getChildAt(0).performClick();
        // Drains the main looper so the click's work, including any startActivity call, has run.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), next.getComponent().getClassName());
        // This asserts the direct path, so the first theme picture must open for painting with no
        // unlock dialog in between.
        assertEquals("t_rose01", next.getStringExtra("extra_id"));
    }
}
