package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixvonix.lib.WatchAdDialog;
import com.norsalix.art.ContentServerRule;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Browse: the daily card screen. Nothing in the build starts it, so the test gives it the extras its
 * onCreate reads from a daily card (key, tag, title, description); it lists the card's pictures from
 * the stand-in server, and a tap takes the unlock path the code picks (entry ads on, none ready).
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseDailyDetailTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void dailyCardListsItsPictures() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyDetailActivity.class)
                .putExtra("extra_daily_key", "d_20261212").putExtra("extra_daily_tag", 1)
                .putExtra("extra_daily_title", "Saturday picks").putExtra("extra_daily_description", "Two pictures");
        DailyDetailActivity activity = Robolectric.buildActivity(DailyDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && activity.paintingTaskAdapter.getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertEquals("Saturday picks", activity.tvTitle.getText().toString());
        assertEquals(2, activity.paintingTaskAdapter.getItemCount());
        assertEquals("t_owl01", activity.paintingTaskAdapter.getBriefAt(0).getId());
        assertEquals("t_tulip01", activity.paintingTaskAdapter.getBriefAt(1).getId());
        assertEquals(View.VISIBLE, activity.rvTaskList.getVisibility());

        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
        activity.rvTaskList.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("watch_ad_to_unlock") instanceof WatchAdDialog);
    }
}
