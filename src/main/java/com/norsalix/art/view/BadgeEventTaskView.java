/*
 * Shows one painting task as a badge tile: an event-supplied border image layered with a preview
 * of the task. setBadgeEvent and setTask each store their argument, which the getters return, and
 * then update only their own part of the tile, so they can be called in either order and more than
 * once. setTask goes through setPreview, which picks an image source from the task's execute
 * status and ends either in showPreview or in a PreviewImageLoader posted to the preview image.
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
import com.ixvonix.lib.PreviewImageLoader;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.TaskTracker;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BadgeEventTaskView extends ConstraintLayout {

    public static final int $stable;

    public final AppCompatImageView previewImage;
    public final ItemLoadingView animationView;
    public final View borderView;

    /**
     * Both stay null until setBadgeEvent and setTask are first called, and the getters return them
     * unchanged.
     */
    public BadgeEventInfo eventInfo;
    public PaintingTaskBrief taskBrief;

    static {
        $stable = 0;
    }

    public BadgeEventTaskView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(LayoutRes.layout_badge_event_task, this, true);

        View preview = findViewById(ResourceIds.iv_preview);
        Intrinsics.checkNotNullExpressionValue(preview, "findViewById(R.id.iv_preview)");
        previewImage = (AppCompatImageView) preview;
        View border = findViewById(ResourceIds.v_border);
        Intrinsics.checkNotNullExpressionValue(border, "findViewById(R.id.v_border)");
        borderView = border;
        View animation = findViewById(ResourceIds.animation_view);
        Intrinsics.checkNotNullExpressionValue(animation, "findViewById(R.id.animation_view)");
        animationView = (ItemLoadingView) animation;
    }

    @Nullable
    public final BadgeEventInfo getEventInfo() {
        return eventInfo;
    }

    @Nullable
    public final PaintingTaskBrief getTaskBrief() {
        return taskBrief;
    }

    /**
     * Chooses the image by status. None uses getPreview(false, false). Processing uses the file at
     * PaintingTask.Companion.getPreviewPath for this task id when that file exists, and otherwise
     * falls back to the same getPreview call. Done prefers getPreviewFinish and falls back to
     * getPreview when that is null.
     */
    private final void setPreview(final PaintingTaskBrief taskBrief) {
        String preview;
        ExecuteStatus executeStatus = taskBrief.getExecuteStatus();
        switch (executeStatus) {
            case None: {
                preview = taskBrief.getPreview(false, false);
                showPreview(taskBrief.getTaskType(), preview);
                break;
            }
            case Processing: {
                PaintingTask.Companion companion = PaintingTask.Companion;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                final String previewPath = companion.getPreviewPath(context, taskBrief.getId());
                if (FileUtils.exists(previewPath)) {
                    // This branch has already matched Processing, so the flag is true whenever the
                    // getter returns the same status a second time.
                    boolean inProgress = taskBrief.getExecuteStatus() == ExecuteStatus.Processing;
                    final int taskType = taskBrief.getTaskType();
                    final AppCompatImageView imageView = this.previewImage;
                    // The old drawable is cleared and the loading view is shown first, so the
                    // previous image does not stay on screen while the posted loader waits to run.
                    imageView.setImageResource(0);
                    this.animationView.setVisibility(View.VISIBLE);
                    // When g.y returns false, nothing is posted, and the loading view stays
                    // visible over an empty image.
                    if (!g.y(imageView.getContext())) {
                        break;
                    }
                    imageView.post(new PreviewImageLoader(this, taskType, previewPath, inProgress, 0));
                    break;
                }
                preview = taskBrief.getPreview(false, false);
                showPreview(taskBrief.getTaskType(), preview);
                break;
            }
            case Done: {
                String previewFinish = taskBrief.getPreviewFinish();
                preview = previewFinish == null ? taskBrief.getPreview(false, false) : previewFinish;
                showPreview(taskBrief.getTaskType(), preview);
                break;
            }
            // Any other status leaves the current image and loading view as they were. A null
            // status makes the switch itself throw NullPointerException.
            default:
                break;
        }
    }

    /**
     * Follows the same clear-then-post sequence as the Processing branch, but hands the URL to
     * DispatchRunnable10. Posting to the image view runs the work later on that view's message
     * queue, not inside this call.
     */
    public final void showPreview(final int taskType, final String url) {
        this.animationView.setVisibility(View.VISIBLE);
        final AppCompatImageView imageView = this.previewImage;
        imageView.setImageResource(0);
        if (!g.y(imageView.getContext())) {
            return;
        }
        imageView.post(new DispatchRunnable10(this, taskType, url, 13));
    }

    public final void setBadgeEvent(@NotNull final BadgeEventInfo event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.eventInfo = event;
        String badgeImgBorder = event.getBadgeImgBorder();
        // A null border is skipped, so any border loaded for an earlier event stays in place.
        if (badgeImgBorder != null) {
            TaskTracker.loadImage(this.borderView, badgeImgBorder);
        }
    }

    public final void setTask(@NotNull final PaintingTaskBrief taskBrief) {
        Intrinsics.checkNotNullParameter(taskBrief, "taskBrief");
        this.taskBrief = taskBrief;
        setPreview(taskBrief);
    }
}
