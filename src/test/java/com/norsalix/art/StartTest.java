package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.ixvonix.lib.AppFragment;
import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.TaskTabView;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: the application is created, the splash hands on to the main screen, and the main screen
 * shows its tabs with the Library open.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashHandsOnToTheTaskList() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PaintingApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), next.getComponent().getClassName());
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class, next).setup().get();
        // The main screen shows its tab bar, the Library tab open with its fragment in the content frame.
        LinearLayout bar = main.findViewById(ResourceIds.ll_tab_container);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            labels.add(((TaskTabView) bar.getChildAt(i)).tabText.getText().toString());
        }
        assertEquals(Arrays.asList("Library", "Events", "Daily", "News", "My Works"), labels);
        assertEquals(PaintingTabInfo.DEFAULT, main.currentTab);
        assertTrue(main.findTabView(PaintingTabInfo.DEFAULT).isActivated());
        Fragment library = main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        assertTrue(library instanceof AppFragment);
        // The Library shows its lists (bundled until the server answers), the first one open.
        TabLayout lists = ((AppFragment) library).tabLayout;
        assertTrue(lists.getTabCount() >= 3);
        assertEquals("All", lists.getTabAt(0).getText().toString());
        assertEquals(0, lists.getSelectedTabPosition());
    }
}
