package com.norsalix.art.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixvonix.lib.AppContext;
import com.ixvonix.lib.WidgetViewModel;
import com.norsalix.art.R;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.PaintingTaskBrief;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.concurrent.Executors;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * A widget refresh (WidgetViewModel.refreshWidget, WidgetHelper.RefreshWidgetTask) shows the task
 * and how far it is painted, as the task's stored painting state says.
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
        WidgetViewModel model = new WidgetViewModel();
        Job refresh = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> model.refreshWidget(new WidgetDataInfo(brief), continuation));
        for (int i = 0; i < 100 && !refresh.isCompleted(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        View view = widgets.getViewFor(widgetId);
        assertEquals("Rose", ((TextView) view.findViewById(R.id.widget_title)).getText().toString());
        assertEquals("40%", ((TextView) view.findViewById(R.id.widget_status)).getText().toString());
        assertEquals(40, ((ProgressBar) view.findViewById(R.id.widget_progress_bar)).getProgress());
        assertEquals(Boolean.FALSE, model.getProcessing().getValue());
    }
}
