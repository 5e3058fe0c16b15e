/*
 * Opens the flowers theme screen and waits for its picture list. It then lays the screen out at
 * 540 by 960, so the first row's view holder exists. Two touch releases on that row's collect icon
 * toggle the picture in and out of the collected list. After each release the test waits for the
 * shared TaskExecutor to drain, then reads the collected ids on that same executor.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixvonix.lib.PaintingRepository;
import com.ixvonix.lib.TaskBriefViewHolder;
import com.ixvonix.lib.TaskExecutor;
import com.ixvonix.lib.ThemeDetailLauncher;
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
 * Collect: releasing a touch on a list row's collect icon (PaintingTaskAdapter's CollectTouchListener)
 * puts the picture in the collected list the collect tab reads (PaintingRepository.getCollectedResourceIds(1),
 * as CollectListSource does); a second release takes it out again.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectPictureTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void collectThenUncollect() throws Exception {
        // The theme screen loads its list from the stub server, so the loop that follows polls up
        // to 50 rounds until the list is non-null and non-empty.
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class,
                ThemeDetailLauncher.createIntent(RuntimeEnvironment.getApplication(), "flowers")).setup().get();
        for (int i = 0; i < 50 && (activity.paintingTaskAdapter.getCurrentList() == null
                || activity.paintingTaskAdapter.getCurrentList().isEmpty()); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
        // findViewHolderForAdapterPosition returns null for rows not laid out, which is why the
        // decor view is measured and laid out just before.
        TaskBriefViewHolder holder = (TaskBriefViewHolder) activity.rvTaskList.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, holder.collectIcon.getVisibility());

        release(holder.collectIcon);
        // Position 0 of the flowers list is expected to be t_rose01; the same icon is released
        // again to remove it.
        assertTrue(collected().contains("t_rose01"));
        release(holder.collectIcon);
        assertFalse(collected().contains("t_rose01"));
    }

    /** The collected ids, read off the main thread as the app reads them (Room refuses the main thread). */
    private static java.util.List<?> collected() throws Exception {
        // The read is bounded at 10 seconds; a timeout throws and fails the test.
        return TaskExecutor.executor.submit(() -> PaintingRepository.getCollectedResourceIds(1)).get(10, TimeUnit.SECONDS);
    }

    private static void release(View view) throws Exception {
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent, with down time equal to event time, because the listener acts
        // on the release; 5, 5 is a point inside the icon.
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5f, 5f, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
        // Waits while the executor has an active task or a queued one, for at most 50 rounds of 50
        // ms, then sleeps 100 ms more before the caller reads.
        for (int i = 0; i < 50 && (TaskExecutor.executor.getActiveCount() > 0 || !TaskExecutor.executor.getQueue().isEmpty()); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(100);
    }
}
