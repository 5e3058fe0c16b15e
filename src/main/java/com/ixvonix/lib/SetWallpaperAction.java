package com.ixvonix.lib;

import android.app.WallpaperManager;
import android.graphics.Point;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The task dialog's "set as wallpaper" action: the finished picture, scaled to cover the
 * wallpaper's desired minimum size, is set as wallpaper off the main thread; the dialog's
 * progress is hidden once it is done.
 */
public final class SetWallpaperAction implements Function0<Unit> {
    public final FragmentActivity activity;
    public final TaskDetailDialog dialog;

    public SetWallpaperAction(FragmentActivity activity, TaskDetailDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        PaintingTask task = dialog.task;
        if (task == null) {
            dialog.hideProgress();
            return Unit.INSTANCE;
        }
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        Point size = new Point(manager.getDesiredMinimumWidth(), manager.getDesiredMinimumHeight());
        new Thread(() -> {
            new WallpaperSetTask(task, activity, size, activity, dialog.sourceTag).run();
            activity.runOnUiThread(dialog::hideProgress);
        }).start();
        return Unit.INSTANCE;
    }
}
