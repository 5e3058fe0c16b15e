package com.norsalix.art.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.ixvonix.lib.PaintingRepository;
import com.ixvonix.lib.WidgetViewModel;

import com.norsalix.art.R;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The home-screen widget: shows one painting task with its progress and opens the app (the splash
 * screen, with the widget's id under "widget_id") when tapped.
 */
public class PaintingWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Until the task painted last is read, the widget shows its empty state.
        for (int widgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(widgetId, buildViews(context, null, widgetId));
        }
        // The task painted last (the newest stored painting state) is read off the main thread,
        // then shown with its progress.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ExecuteState last = null;
            for (ExecuteState state : PaintingRepository.getAllExecuteStates()) {
                if (last == null || state.updatedTime > last.updatedTime) {
                    last = state;
                }
            }
            PaintingTaskBrief brief = last == null ? null : PaintingRepository.getPaintingTaskBrief(last.id);
            if (brief != null) {
                WidgetViewModel.Companion.updateTaskStatus(brief);
                main.post(() -> showTask(context, brief));
            }
        }).start();
    }

    /**
     * Shows the task and its progress on every placed widget.
     */
    public static void showTask(Context context, PaintingTaskBrief brief) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] widgetIds = manager.getAppWidgetIds(new ComponentName(context, PaintingWidgetProvider.class));
        for (int widgetId : widgetIds) {
            manager.updateAppWidget(widgetId, buildViews(context, brief, widgetId));
        }
    }

    static RemoteViews buildViews(Context context, PaintingTaskBrief brief, int widgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_painting_task);
        int percentage = 0;
        String status = context.getString(R.string.widget_start_painting);
        if (brief != null) {
            views.setTextViewText(R.id.widget_title, brief.getTitle());
            if (brief.getExecuteStatus() == ExecuteStatus.Done) {
                percentage = 100;
                status = context.getString(R.string.widget_completed);
            } else if (brief.getExecuteStatus() == ExecuteStatus.Processing) {
                percentage = brief.getPercentage();
                status = context.getString(R.string.widget_progress, percentage);
            }
        } else {
            views.setTextViewText(R.id.widget_title, context.getString(R.string.app_name));
        }
        views.setTextViewText(R.id.widget_status, status);
        views.setProgressBar(R.id.widget_progress_bar, 100, percentage, false);

        Intent intent = new Intent();
        intent.setClassName(context, "com.norsalix.art.activity.SplashActivity");
        intent.putExtra("widget_id", widgetId);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, widgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widget_root, pendingIntent);
        return views;
    }
}
