/*
 * Clears the cached popular words, starts the app from the launcher and polls until the Library's
 * search button shows and the words have arrived. It then opens the search screen from the intent
 * that button starts and reads the words off the row of word views in its list. Finally it taps
 * one word and checks both the results and the text in the search box.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvonix.lib.AppFragment;
import com.ixvonix.lib.DebugConfig;
import com.ixvonix.lib.HotWordStore;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.MultipleTextViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Popular searches: the words the server serves (hot_words.tsv) are asked for as the gallery's
 * search entry shows; the search screen lists them, and a tap on one searches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
public class PopularSearchesTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void aPopularWordTappedShowsItsResults() throws Exception {
        // Both holders are static, so clearing them keeps values left by an earlier test out of
        // the poll below.
        DebugConfig.searchSupportViewModel = null;
        HotWordStore.hotWordsData.setValue(null);
        PaintingTaskListActivity main = MyWorksTest.startFromLauncher();
        AppFragment library = (AppFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        // At most 100 rounds, each idling the main looper 100 ms and sleeping 50 ms, so about 15
        // s. The loop itself never fails; a timeout shows up in the later asserts.
        for (int i = 0; i < 100 && (library.getSearchButton().getVisibility() != View.VISIBLE || HotWordStore.hotWordsData.getValue() == null); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        library.getSearchButton().performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits for the empty query to settle, so the popular row is in the list before it is
        // read.
        SearchPicturesTest.waitForResult(search, "");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = search.getWindow().getDecorView();
        // Layout gives the word views real sizes and places, which tapAt needs.
        PaintPictureTest.layOut(root);
        MultipleTextViewGroup words = find(search.searchList);
        assertNotNull("Popular searches row", words);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < words.getChildCount(); i++) {
            shown.add(((TextView) words.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("animal", "flower", "bird", "house", "pet"), shown);

        // Index 1 is "flower" in the order asserted above, which is why the wait and the asserts
        // below use that word.
        PaintPictureTest.tapAt(words.getChildAt(1));
        SearchPicturesTest.waitForResult(search, "flower");
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : search.searchAdapter.getQueryResults()) {
            ids.add(brief.getId());
        }
        assertEquals(Arrays.asList("t_rose01", "t_tulip01"), ids);
        assertEquals("flower", search.searchInput.getText().toString());
    }

    /**
     * Looks only at direct children and returns the first match; null makes the assertNotNull
     * above fail.
     */
    private static MultipleTextViewGroup find(ViewGroup list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof MultipleTextViewGroup) {
                return (MultipleTextViewGroup) list.getChildAt(i);
            }
        }
        return null;
    }
}
