package com.norsalix.art.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.R;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** A widget refresh shows the task and how far it is painted. */
@RunWith(RobolectricTestRunner.class)
public class PaintingWidgetProviderTest {
    @Test
    public void refreshShowsTaskAndProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(PaintingWidgetProvider.class, R.layout.widget_painting_task);

        PaintingTaskBrief brief = LoganSquare.parse("{\"id\":\"t1\",\"title\":\"Rose\"}", PaintingTaskBrief.class);
        brief.setExecuteStatus(ExecuteStatus.Processing);
        brief.setPercentage(40);
        PaintingWidgetProvider.showTask(app, brief);

        View view = widgets.getViewFor(widgetId);
        assertEquals("Rose", ((TextView) view.findViewById(R.id.widget_title)).getText().toString());
        assertEquals("40%", ((TextView) view.findViewById(R.id.widget_status)).getText().toString());
        assertEquals(40, ((ProgressBar) view.findViewById(R.id.widget_progress_bar)).getProgress());
    }
}
