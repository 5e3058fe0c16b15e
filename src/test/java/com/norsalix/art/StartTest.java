package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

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
        assertTrue(main.getSupportFragmentManager().findFragmentById(ResourceIds.content) instanceof AppFragment);
    }
}
