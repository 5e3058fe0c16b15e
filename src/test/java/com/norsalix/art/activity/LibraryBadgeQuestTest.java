/*
 * Drives the app from its splash screen to the main screen and checks that the Library's Badge
 * Quest list shows three pictures in order. The intent the splash starts is used to build the main
 * activity. Tabs and list contents load asynchronously, so the test first polls for the tab by its
 * text, then selects it and polls the page's adapter until its list fills.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvonix.lib.AppFragment;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * Browse: the Library's Badge Quest list, reached from the start (splash, main screen, Library
 * tab), lists the pictures the stand-in server holds for it (getTaskList?key=badge_quest).
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryBadgeQuestTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void badgeQuestListsItsPictures() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Ten seconds of main-looper time lets the splash's delayed work run so that it starts the
        // next screen.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class, next).setup().get();
        AppFragment library = (AppFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        TabLayout lists = library.tabLayout;
        int position = -1;
        // Runs up to 50 rounds of 100 ms looper time plus a 50 ms real sleep, stopping once the
        // tab appears; if it never does, position stays -1.
        for (int i = 0; i < 50 && position < 0; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The real sleep gives background loading threads time to deliver, which advancing the
            // looper alone does not.
            Thread.sleep(50);
            for (int t = 0; t < lists.getTabCount(); t++) {
                if ("Badge Quest".equals(String.valueOf(lists.getTabAt(t).getText()))) {
                    position = t;
                }
            }
        }
        lists.getTabAt(position).select();
        ShadowLooper.idleMainLooper();
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is its position.
        Fragment page = library.getChildFragmentManager().findFragmentByTag("f" + position);
        assertNotNull(page);
        RecyclerView list = page.getView().findViewById(ResourceIds.rv_painting_task_list);
        PaintingTaskAdapter adapter = (PaintingTaskAdapter) list.getAdapter();
        for (int i = 0; i < 50 && (adapter.getCurrentList() == null || adapter.getCurrentList().isEmpty()); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : adapter.getCurrentList()) {
            ids.add(brief.getId());
        }
        // Compared as a list, so the order the adapter holds counts as well as the ids.
        assertEquals(Arrays.asList("t_dog01", "t_rose01", "t_house01"), ids);
    }
}
