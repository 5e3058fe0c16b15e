package com.norsalix.art.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norsalix.art.ContentServerRule;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.R;
import com.norsalix.art.activity.PaintPictureTest;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.SplashActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home-screen widget shows the picture painted last and how far it is painted: when it is
 * placed, and again when a tap on it opens the app (the splash with the widget's id refreshes it
 * through WidgetViewModel.refreshWidget, WidgetHelper.RefreshWidgetTask).
 */
@RunWith(RobolectricTestRunner.class)
public class PaintingWidgetProviderTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** Paints the regions at the given points of Sleeping Cat with its second colour, then leaves. */
    private static void paint(Intent open, float... points) throws InterruptedException {
        ActivityController<PaintingTaskActivity> controller = Robolectric.buildActivity(PaintingTaskActivity.class, open).setup();
        PaintingTaskActivity painting = PaintPictureTest.waitLoaded(controller.get());
        PaintPictureTest.selectColour(painting, 1);
        for (int i = 0; i < points.length; i += 2) {
            PaintPictureTest.tap(painting, points[i], points[i + 1]);
        }
        controller.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.destroy();
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePicturePaintedLastAndItsProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sleeping Cat from the Animals list: one of its four regions painted.
        Intent open = PaintPictureTest.openFromList();
        paint(open, 225, 75);

        // Placed on the home screen, the widget shows it.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(PaintingWidgetProvider.class, R.layout.widget_painting_task);
        waitFor(() -> "Sleeping Cat".equals(text(widgets.getViewFor(widgetId), R.id.widget_title)));
        assertEquals("Sleeping Cat", text(widgets.getViewFor(widgetId), R.id.widget_title));
        assertEquals("25%", text(widgets.getViewFor(widgetId), R.id.widget_status));

        // A second region painted, a tap on the widget opens the app, which refreshes it.
        paint(open, 75, 225);
        // The user has left the app (none of its screens is started, the list screen stayed
        // open here): a tap on the widget starts it with the splash.
        ((PaintingApplication) app).startedActivityCount = 0;
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(app, SplashActivity.class).putExtra("widget_id", widgetId)).setup();
        waitFor(() -> "50%".equals(text(widgets.getViewFor(widgetId), R.id.widget_status)));
        View view = widgets.getViewFor(widgetId);
        assertEquals("Sleeping Cat", text(view, R.id.widget_title));
        assertEquals("50%", text(view, R.id.widget_status));
        assertEquals(50, ((ProgressBar) view.findViewById(R.id.widget_progress_bar)).getProgress());
    }
}
