/*
 * Shows one painting-task tile on the constellation screen, with a preview image, a loading
 * indicator, a mask and a lock icon. setTask stores the brief and picks which preview to load from
 * its execute status. The load itself is posted to the image view's queue as a PreviewImageLoader
 * or DispatchRunnable10 task that receives this view. Both load paths clear the current image and
 * show the loading view first, so the image stays empty until the posted task runs. Lock state is
 * independent of the task: setLock switches the mask drawable and the lock icon and records the
 * flag that getLocked returns.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.ixvonix.lib.DrawableIds;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.DispatchRunnable10;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.PreviewImageLoader;
import com.ixvonix.lib.ViewIds;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConstellationsTaskView extends ConstraintLayout {
    public static final int DEFAULT_STATE = 0;

    /**
     * Changed only through setLock and read back by getLocked.
     */
    public boolean locked;
    public final AppCompatImageView previewImage;
    public final ItemLoadingView loadingView;
    public final AppCompatImageView maskImage;
    public final AppCompatImageView lockImage;
    /**
     * Null until setTask is called.
     */
    public PaintingTaskBrief taskBrief;

    public ConstellationsTaskView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(LayoutRes.layout_constellations_task_wallpaper, this, true);
        View preview = findViewById(ResourceIds.iv_preview);
        Intrinsics.checkNotNullExpressionValue(preview, "findViewById(R.id.iv_preview)");
        this.previewImage = (AppCompatImageView) preview;
        View animation = findViewById(ResourceIds.animation_view);
        Intrinsics.checkNotNullExpressionValue(animation, "findViewById(R.id.animation_view)");
        this.loadingView = (ItemLoadingView) animation;
        View mask = findViewById(ResourceIds.iv_mask);
        Intrinsics.checkNotNullExpressionValue(mask, "findViewById(R.id.iv_mask)");
        this.maskImage = (AppCompatImageView) mask;
        View lock = findViewById(ResourceIds.iv_lock);
        Intrinsics.checkNotNullExpressionValue(lock, "findViewById(R.id.iv_lock)");
        this.lockImage = (AppCompatImageView) lock;
    }

    @Nullable
    public final PaintingTaskBrief getTaskBrief() {
        return taskBrief;
    }

    public final void setTask(@NotNull PaintingTaskBrief taskBrief) {
        Intrinsics.checkNotNullParameter(taskBrief, "taskBrief");
        this.taskBrief = taskBrief;
        this.setPreview(taskBrief);
    }

    /**
     * Choice by status: None loads the plain preview. Done loads the finished preview, or the
     * plain one when there is no finished preview. Processing loads from the preview path stored
     * for the task id. Any other status leaves the view unchanged. For example, a Done brief whose
     * getPreviewFinish() returns null falls back to getPreview(false, false).
     */
    private void setPreview(PaintingTaskBrief brief) {
        if (brief.getExecuteStatus() != ExecuteStatus.None) {
            if (brief.getExecuteStatus() != ExecuteStatus.Done) {
                if (brief.getExecuteStatus() == ExecuteStatus.Processing) {
                    PaintingTask.Companion companion = PaintingTask.Companion;
                    Context context = this.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // The in-progress preview is looked up by task id through PaintingTask rather
                    // than taken from the brief's preview fields.
                    String previewPath = companion.getPreviewPath(context, brief.getId());
                    // Always true here, because the enclosing branch already matched Processing;
                    // it is passed to the loader as its in-progress flag.
                    boolean inProgress = brief.getExecuteStatus() == ExecuteStatus.Processing;
                    int taskType = brief.getTaskType();
                    AppCompatImageView imageView = this.previewImage;
                    // Clears the old image so the previous preview is not shown while the new one
                    // loads.
                    imageView.setImageResource(0);
                    this.loadingView.setVisibility(View.VISIBLE);
                    // When the check on the image view's context fails, nothing is posted, so the
                    // loading view stays visible over an empty image.
                    if (!com.facebook.appevents.g.y(imageView.getContext())) {

                    } else {
                        imageView.post(new PreviewImageLoader(this, taskType, previewPath, inProgress, 2));
                    }

                } else {

                }

            } else {
                String previewFinish = brief.getPreviewFinish();
                if (previewFinish == null) {
                    previewFinish = brief.getPreview(false, false);
                }

                int taskType = brief.getTaskType();
                this.loadPreview(taskType, previewFinish);

            }

        } else {
            String preview = brief.getPreview(false, false);
            int taskType = brief.getTaskType();
            this.loadPreview(taskType, preview);
        }

    }

    /**
     * Shows the loading view and clears the image, then posts the load for this task type and URL.
     * setPreview routes both the None and the Done cases through here.
     */
    public final void loadPreview(int taskType, String url) {
        this.loadingView.setVisibility(View.VISIBLE);
        AppCompatImageView imageView = this.previewImage;
        imageView.setImageResource(0);
        // As in setPreview, a failed check on the context posts nothing, so the tile stays in its
        // loading state with an empty image.
        if (!com.facebook.appevents.g.y(imageView.getContext())) {

        } else {
            imageView.post(new DispatchRunnable10(this, taskType, url, 15));
        }

    }

    public final boolean getLocked() {
        return locked;
    }

    public final void setLock(boolean locked) {
        this.locked = locked;
        // Locked and unlocked tiles use different mask drawables. The lock icon is hidden with
        // GONE when unlocked, so it takes no space in the layout.
        this.maskImage.setImageResource(locked ? DrawableIds3.img_constellation_task_mask_lock : DrawableIds3.img_constellation_task_mask_unlock);
        this.lockImage.setVisibility(locked ? View.VISIBLE : View.GONE);
    }
}
