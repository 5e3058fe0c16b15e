/*
 * Shows one task brief as an image tile. setTask stores the brief, and setPreview chooses the
 * picture from its execute status. A task not begun shows its preview; one in progress shows its
 * saved local preview when that file exists; a done one shows its finished image. In each case the
 * tile clears the image and shows the loading animation first. It then posts a loader runnable to
 * the image view, but only when g.y accepts the view's context.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.g;
import com.ixvonix.lib.DispatchRunnable10;
import com.ixvonix.lib.FileUtils;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.PreviewImageLoader;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One of the six wallpaper tiles of the furious racing event: the task's preview, replaced by the
 * finished picture once it is done.
 */
public final class FuriousRacingTaskView extends ConstraintLayout {

    public static final int defaultRacingValue = 0;

    public final AppCompatImageView previewImage;
    public final ItemLoadingView animationView;

    /**
     * Null until setTask is first called.
     */
    public PaintingTaskBrief taskBrief;

    public FuriousRacingTaskView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated into this view itself; the check below throws if the layout lacks either child.
        LayoutInflater.from(context).inflate(LayoutRes.layout_furious_racing_task_wallpaper, this, true);
        View preview = findViewById(ResourceIds.iv_preview);
        Intrinsics.checkNotNullExpressionValue(preview, "findViewById(R.id.iv_preview)");
        previewImage = (AppCompatImageView) preview;
        View animation = findViewById(ResourceIds.animation_view);
        Intrinsics.checkNotNullExpressionValue(animation, "findViewById(R.id.animation_view)");
        animationView = (ItemLoadingView) animation;
    }

    @Nullable
    public final PaintingTaskBrief getTaskBrief() {
        return taskBrief;
    }

    private void setPreview(PaintingTaskBrief brief) {
        ExecuteStatus status = brief.getExecuteStatus();
        switch (status) {
            case None:
                showPreview(brief.getTaskType(), brief.getPreview(false, false));
                break;
            case Processing: {
                // The local preview path is derived from the task id; a task without a saved file
                // falls through to the remote preview.
                String previewPath = PaintingTask.Companion.getPreviewPath(getContext(), brief.getId());
                if (FileUtils.exists(previewPath)) {
                    // Clears the previous task's picture before the load, so a reused tile never
                    // shows the wrong image.
                    previewImage.setImageResource(0);
                    animationView.setVisibility(View.VISIBLE);
                    // When this check fails, the tile keeps the empty image with the animation
                    // visible.
                    if (g.y(previewImage.getContext())) {
                        // Kind 3 is this view's branch in the shared loader.
                        previewImage.post(new PreviewImageLoader(this, brief.getTaskType(), previewPath, true, 3));
                    }
                    break;
                }
                showPreview(brief.getTaskType(), brief.getPreview(false, false));
                break;
            }
            case Done: {
                String finished = brief.getPreviewFinish();
                // A done task without a finished image falls back to the ordinary preview.
                showPreview(brief.getTaskType(), finished == null ? brief.getPreview(false, false) : finished);
                break;
            }
            // Any other status leaves the tile exactly as it was.
            default:
                break;
        }
    }

    /** Shows the loading animation, clears the image and posts the load (branch 16). */
    public final void showPreview(int taskType, String url) {
        animationView.setVisibility(View.VISIBLE);
        previewImage.setImageResource(0);
        if (!g.y(previewImage.getContext())) {
            return;
        }
        // Posting defers the load to a later turn of the UI thread instead of running it inside
        // setTask.
        previewImage.post(new DispatchRunnable10(this, taskType, url, 16));
    }

    public final void setTask(@NotNull PaintingTaskBrief brief) {
        Intrinsics.checkNotNullParameter(brief, "taskBrief");
        // Stored before the image is chosen, so getTaskBrief already returns the new brief while
        // the load is pending.
        this.taskBrief = brief;
        setPreview(brief);
    }
}
