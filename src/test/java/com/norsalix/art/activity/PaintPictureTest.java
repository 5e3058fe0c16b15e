package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.norsalix.art.model.PaintingTask;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** Paint: the painting screen opened for a bundled picture as the main list opens it loads the picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintPictureTest {

    @Test
    public void openLoadsThePicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As ModuleDetailLogTag.createTaskIntent builds it for a tap in the main list ("gallery").
        Intent intent = new Intent(app, PaintingTaskActivity.class).putExtra("extra_id", "t_cat01").putExtra("from", "gallery");
        PaintingTaskActivity activity = Robolectric.buildActivity(PaintingTaskActivity.class, intent).setup().get();
        for (int i = 0; i < 20 && activity.paintingTask == null; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        PaintingTask task = activity.paintingTask;
        assertNotNull(task);
        System.out.println("sections " + task.getSectionCount());
    }
}
