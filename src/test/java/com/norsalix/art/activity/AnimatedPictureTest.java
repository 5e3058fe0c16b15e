package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.ixvonix.lib.PendingStartup;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.view.PaintingTaskView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * An animated picture (Sunflower, in Library > Flowers; the server gives its brief an animUrl):
 * its animation is downloaded and unpacked into its anim folder, drawn over the picture at the
 * animation's size, and the area of an animation whose regions are painted is unmasked; painted to
 * its end, the finished screen plays the animation over the finished picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimatedPictureTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Before
    public void noStartupRunning() {
        PendingStartup.startupRunning = false;
    }

    @Test
    public void animationPlaysOverThePictureAndItsPaintedAreaIsUnmaskedThenOnTheFinishedScreen() throws Exception {
        PaintingTaskListActivity main = MyWorksTest.startFromLauncher();
        RecyclerView list = LibraryTilePreviewTest.showFlowers(main);
        MyWorksTest.tapAt(list.findViewHolderForAdapterPosition(2).itemView);
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("t_sunflower01", open.getStringExtra("extra_id"));
        PaintingTaskActivity painting = PaintPictureTest.openPainting(open);
        assertTrue("animation unpacked", MyWorksTest.waitFor(() ->
                new File(PaintingTask.Companion.getAnimData(painting, "t_sunflower01")).exists()
                        && new File(PaintingTask.Companion.getAnimConfig(painting, "t_sunflower01")).exists()));

        // Colour 1's regions are those of the animation "bee" (index 0).
        PaintPictureTest.selectColour(painting, 0);
        fingerTap(painting, 75, 75);
        fingerTap(painting, 225, 225);
        assertEquals(Collections.singletonList(0), painting.paintingTask.getExecutedAnimIndexList());

        Field field = PaintingTaskView.class.getDeclaredField("animDrawable");
        field.setAccessible(true);
        Bitmap screen = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        assertTrue("animation loaded", MyWorksTest.waitFor(() -> {
            PaintPictureTest.layOut(painting.getWindow().getDecorView());
            painting.getWindow().getDecorView().draw(new Canvas(screen));
            try {
                LottieDrawable drawable = (LottieDrawable) field.get(painting.taskView);
                return drawable != null && drawable.getComposition() != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }));
        LottieDrawable drawable = (LottieDrawable) field.get(painting.taskView);
        assertEquals(new Rect(0, 0, 300, 300), drawable.getBounds());
        assertEquals(1, painting.taskView.getTaskDrawingFacility().getAnimMasks().size());

        // Colour 2's regions, those of "leaf", are the last: the finished screen plays the animation.
        PaintPictureTest.selectColour(painting, 0);
        fingerTap(painting, 225, 75);
        fingerTap(painting, 75, 225);
        assertTrue("finished screen", MyWorksTest.waitFor(() -> Shadows.shadowOf(painting).peekNextStartedActivity() != null));
        TaskFinishedWithRecommendListActivity finished = Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class,
                Shadows.shadowOf(painting).getNextStartedActivity()).setup().get();
        assertTrue("finished animation", MyWorksTest.waitFor(() -> finished.lottieAnimationView.getComposition() != null));
        assertEquals(new Rect(0, 0, 300, 300), finished.lottieAnimationView.getComposition().getBounds());
        assertEquals(View.VISIBLE, finished.lottieAnimationView.getVisibility());
    }

    /** A finger's tap on the picture at the given point of the picture, given to the screen's window. */
    private static void fingerTap(PaintingTaskActivity painting, float x, float y) throws InterruptedException {
        PaintPictureTest.layOut(painting.getWindow().getDecorView());
        PointF point = PaintingTaskView.toViewPoint(painting.taskView, x, y);
        int[] at = new int[2];
        painting.taskView.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        View root = painting.getWindow().getDecorView();
        int painted = painting.paintingTask.getExecutedSectionCount();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + point.x, at[1] + point.y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + point.x, at[1] + point.y, 0));
        // A phone paints the region well within the 100 ms after which the view builds the masks of
        // finished animations; the test's clock waits for the paint as that does.
        for (int i = 0; i < 250 && painting.paintingTask.getExecutedSectionCount() == painted; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        PaintPictureTest.idle(10);
    }
}
