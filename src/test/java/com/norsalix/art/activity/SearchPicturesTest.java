package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvonix.lib.AppFragment;
import com.ixvonix.lib.DebugConfig;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.SearchResultAdapter;
import com.ixvonix.lib.TaskResult;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * Search, opened with the gallery's search button (no extras): it starts with the empty
 * query, for which the stand-in server finds nothing and the list shows its idle mode; a word typed
 * and sent lists the pictures whose tags hold it, in the server's order,
 * each card with its preview.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w540dp-h960dp-mdpi")
public class SearchPicturesTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void aWordFindsThePicturesTaggedWithIt() throws Exception {
        // The gallery's search button shows once the server answers that search is served.
        DebugConfig.searchSupportViewModel = null;
        PaintingTaskListActivity main = MyWorksTest.startFromLauncher();
        AppFragment library = (AppFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        for (int i = 0; i < 50 && library.getSearchButton().getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        library.getSearchButton().performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        waitForResult(search, "");
        SearchResultAdapter adapter = search.searchAdapter;
        assertTrue(adapter.getQueryResults().isEmpty());
        assertEquals(SearchResultAdapter.Companion.getMODE_IDLE_NO_RECENT(), adapter.getMode());
        assertEquals(View.VISIBLE, search.searchList.getVisibility());

        search.searchInput.setText("flower");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForResult(search, "flower");
        assertEquals(Arrays.asList("t_rose01", "t_tulip01"), ids(adapter.getQueryResults()));
        assertEquals(SearchResultAdapter.Companion.getMODE_QUERY_WITH_RESULTS(), adapter.getMode());
        assertEquals("flower", search.recentSearches.get(0));
        // Once the loading overlay's shortest time is over, the list shows the results under their title.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, search.searchList.getVisibility());
        for (int i = 0; i < 2; i++) {
            PaintPictureTest.layOut(search.getWindow().getDecorView());
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        TextView title = search.searchList.getChildAt(0).findViewById(ResourceIds.tv_title);
        assertEquals("Results for \"flower\"", title.getText().toString());
        MyWorksTest.assertNoIdAsText(search.getWindow().getDecorView());
        // Each card shows its picture's preview.
        ImageView preview = search.searchList.getChildAt(1).findViewById(ResourceIds.iv_preview);
        for (int i = 0; i < 50 && preview.getDrawable() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull("preview", preview.getDrawable());
    }

    /** Waits until the search for the keyword has come back and reached the list. */
    static void waitForResult(SearchActivity search, String keyword) throws InterruptedException {
        for (int i = 0; i < 100 && !done(search, keyword); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue("no answer for '" + keyword + "'", done(search, keyword));
        ShadowLooper.idleMainLooper();
    }

    private static boolean done(SearchActivity search, String keyword) {
        Object value = search.model.searchResult.getValue();
        return value instanceof TaskResult && ((TaskResult) value).status == LoadState.SUCCESS
                && keyword.equals(search.searchAdapter.searchQuery);
    }

    private static List<String> ids(List<PaintingTaskBrief> briefs) {
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : briefs) {
            ids.add(brief.getId());
        }
        return ids;
    }
}
