package com.norsalix.art.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixvonix.lib.AppContext;
import com.ixvonix.lib.PaintingRepository;
import com.norsalix.art.R;
import com.norsalix.art.activity.SplashActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ResourceStatus;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * Opening the app from the widget refreshes it (WidgetViewModel.refreshWidget, WidgetHelper.RefreshWidgetTask):
 * it shows the task painted last and how far it is painted, as the task's stored painting state says.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintingWidgetProviderTest {
    @Test
    public void refreshShowsTaskAndProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.contextRef = new WeakReference<Context>(app);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(PaintingWidgetProvider.class, R.layout.widget_painting_task);
        // 4 of the task's 10 regions are painted.
        Executors.newSingleThreadExecutor().submit(() -> PaintingDataBase.PROVIDER.getDatabase().getExecuteStateDao()
                .insertAll(Collections.singletonList(new ExecuteState("t1", "1,2,3,4", "Processing", 42L, 10, 30, 0)))).get();
        PaintingTaskBrief brief = LoganSquare.parse("{\"id\":\"t1\",\"title\":\"Rose\"}", PaintingTaskBrief.class);
        Executors.newSingleThreadExecutor().submit(() -> PaintingRepository.saveResourceStatus(brief, ResourceStatus.Ready)).get();

        // Tapping the widget opens the splash with the widget's id, which refreshes the widget.
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(app, SplashActivity.class).putExtra("widget_id", widgetId)).setup().get();
        for (int i = 0; i < 100 && !"Rose".equals(((TextView) widgets.getViewFor(widgetId).findViewById(R.id.widget_title)).getText().toString()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        View view = widgets.getViewFor(widgetId);
        assertEquals("Rose", ((TextView) view.findViewById(R.id.widget_title)).getText().toString());
        assertEquals("40%", ((TextView) view.findViewById(R.id.widget_status)).getText().toString());
        assertEquals(40, ((ProgressBar) view.findViewById(R.id.widget_progress_bar)).getProgress());
    }
}
