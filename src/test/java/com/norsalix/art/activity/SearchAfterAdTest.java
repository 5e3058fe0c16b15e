package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.ixvonix.lib.AppFragment;
import com.ixvonix.lib.DebugConfig;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.ContentServerRule;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Search from the gallery's search button: a found picture, tapped once, plays its rewarded ad
 * and then opens for painting, where no loading percentage stays over the picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
public class SearchAfterAdTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void aResultOpensAfterItsAdOnTheFirstTap() throws Exception {
        DebugConfig.searchSupportViewModel = null;
        PaintingTaskListActivity main = MyWorksTest.startFromLauncher();
        AppFragment library = (AppFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        // The search button shows once the server answers that search is served.
        for (int i = 0; i < 50 && library.getSearchButton().getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        PaintPictureTest.layOut(main.getWindow().getDecorView());
        PaintPictureTest.tapAt(library.getSearchButton());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        search.searchInput.setText("dog");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchPicturesTest.waitForResult(search, "dog");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (int i = 0; i < 2; i++) {
            PaintPictureTest.layOut(search.getWindow().getDecorView());
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // One tap on the card: the picture's rewarded ad plays (its wait runs up to 7 s), and once
        // it has rewarded, the picture opens for painting.
        PaintPictureTest.tapAt(search.searchList.getChildAt(1));
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            opened = shadowOf(search).getNextStartedActivity();
        }
        assertNotNull("nothing opened", opened);
        assertEquals(PaintingTaskActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("t_dog01", opened.getStringExtra("extra_id"));
        // The dog, downloaded as it opens, loads; its "100%" goes as it does.
        PaintingTaskActivity painting = PaintPictureTest.openPainting(opened);
        assertFalse(painting.getLoadingAnimation().getTvLoading().isShown());
    }
}
