/*
 * Drives the category detail screen against the content server the rule provides. It builds the
 * intent through the screen's companion factory and polls until the paged adapter holds a
 * non-empty list. It then checks the ids in the server's order, lays the window out at a fixed
 * size and clicks the first row to check the intent it starts.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.ResourceIds;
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
 * Browse: the category screen, opened with the extras the library's category click gives (key and
 * title), lists the pictures the stand-in server holds for that category, and a tap opens one for
 * painting.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseCategoryTest {
    /**
     * As an instance rule, it applies around each test method in the class.
     */
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void categoryListsItsPictures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The key selects the server's pictures, and the title is expected back verbatim in
        // tvTitle.
        Intent intent = CategoryDetailActivity.Companion.createIntent(app, "animals", "Animals");
        CategoryDetailActivity activity = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        assertEquals("Animals", activity.tvTitle.getText().toString());
        RecyclerView list = activity.findViewById(ResourceIds.rv_painting_task_list);
        assertNotNull(list);
        PaintingTaskAdapter adapter = (PaintingTaskAdapter) list.getAdapter();
        // getCurrentList is null until the first paged list is submitted, so both null and empty
        // mean the data has not arrived. Each round sleeps 100 ms so the network answer can come
        // in, and advances the looper so the result is delivered on the main thread.
        for (int i = 0; i < 50 && (adapter.getCurrentList() == null || adapter.getCurrentList().isEmpty()); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        PagedList<PaintingTaskBrief> shown = adapter.getCurrentList();
        assertNotNull(shown);
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : shown) {
            ids.add(brief.getId());
        }
        assertEquals(Arrays.asList("t_cat01", "t_dog01", "t_owl01"), ids);
        assertEquals(View.VISIBLE, list.getVisibility());

        // A tap on the first picture opens it for painting, as the list opens it.
        View root = activity.getWindow().getDecorView();
        // The list creates its row views only once it is laid out. Measuring and laying out the
        // decor view at exactly 540 by 960 pixels gives it rows, so getChildAt(0) returns the
        // first picture's view.
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
        list.getChildAt(0).performClick();
        // Runs whatever the click posted to the main thread, so a started activity has been
        // recorded before it is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), next.getComponent().getClassName());
        // The picture's id travels in the extra_id extra, the key that every browse test here
        // checks.
        assertEquals("t_cat01", next.getStringExtra("extra_id"));
    }
}
