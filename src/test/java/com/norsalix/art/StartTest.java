package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start: the application is created, and the splash hands on to the main screen. */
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
        assertTrue(main.findTabView(com.ixvonix.lib.PaintingTabInfo.DEFAULT) != null);
    }
}
