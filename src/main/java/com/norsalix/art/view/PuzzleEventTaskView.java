/*
 * Shows one picture tile of a puzzle event and picks which image it loads. The constructor
 * inflates the tile's layout and keeps its preview, loading animation and border views.
 * setPuzzleEvent stores the event and loads the event's square frame into the border. setTask
 * stores the task and chooses an image from its execution status: the plain preview, the saved
 * in-progress file or the finished preview. It then posts the load onto the preview view. Neither
 * setter reads the other's field, so they can be called in either order.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.g;
import com.ixvonix.lib.BundleFactory;
import com.ixvonix.lib.DispatchRunnable10;
import com.ixvonix.lib.FileUtils;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.PreviewImageLoader;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PuzzleEventInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One of the six picture tiles of a puzzle event: the task's preview in the event's square frame.
 * Finishing the picture turns its tile into the finished preview, which reveals that piece.
 */
public final class PuzzleEventTaskView extends ConstraintLayout {

    public static final int defaultPuzzleValue = 0;

    public final AppCompatImageView previewImage;
    public final ItemLoadingView animationView;
    public final AppCompatImageView borderImage;

    /**
     * Null until setPuzzleEvent is called; holds the last event passed in.
     */
    public PuzzleEventInfo eventInfo;
    /**
     * Null until setTask is called; holds the last task passed in.
     */
    public PaintingTaskBrief taskBrief;

    public PuzzleEventTaskView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot true makes the layout's views children of this tile, which
        // is why the lookups below find them; a missing id fails its not-null check, which names
        // that id.
        LayoutInflater.from(context).inflate(LayoutRes.layout_puzzle_event_task, this, true);
        View preview = findViewById(ResourceIds.iv_preview);
        Intrinsics.checkNotNullExpressionValue(preview, "findViewById(R.id.iv_preview)");
        previewImage = (AppCompatImageView) preview;
        View animation = findViewById(ResourceIds.animation_view);
        Intrinsics.checkNotNullExpressionValue(animation, "findViewById(R.id.animation_view)");
        animationView = (ItemLoadingView) animation;
        View border = findViewById(ResourceIds.iv_border);
        Intrinsics.checkNotNullExpressionValue(border, "findViewById(R.id.iv_border)");
        borderImage = (AppCompatImageView) border;
    }

    @Nullable
    public final PuzzleEventInfo getEventInfo() {
        return eventInfo;
    }

    @Nullable
    public final PaintingTaskBrief getTaskBrief() {
        return taskBrief;
    }

    /**
     * None shows the plain preview, Processing the saved progress when it exists, Done the
     * finished preview (the revealed piece).
     */
    private void setPreview(PaintingTaskBrief brief) {
        ExecuteStatus status = brief.getExecuteStatus();
        // A null status makes this enum switch throw a NullPointerException.
        switch (status) {
            case None:
                showPreview(brief.getTaskType(), brief.getPreview(false, false));
                break;
            case Processing: {
                String previewPath = PaintingTask.Companion.getPreviewPath(getContext(), brief.getId());
                // When no saved file exists yet, the tile falls back to the plain preview, the
                // same as None.
                if (FileUtils.exists(previewPath)) {
                    previewImage.setImageResource(0);
                    animationView.setVisibility(View.VISIBLE);
                    if (g.y(previewImage.getContext())) {
                        // Kind 5 is this view's branch in the shared loader; the saved file
                        // changes while painting, so it skips the cache.
                        previewImage.post(new PreviewImageLoader(this, brief.getTaskType(), previewPath, true, 5));
                    }
                    // Leaving here skips the plain-preview fallback, so only the saved file is
                    // loaded.
                    break;
                }
                showPreview(brief.getTaskType(), brief.getPreview(false, false));
                break;
            }
            case Done: {
                String finished = brief.getPreviewFinish();
                // A task marked Done with no finished preview still shows its plain preview.
                showPreview(brief.getTaskType(), finished == null ? brief.getPreview(false, false) : finished);
                break;
            }
            // Any other status leaves the tile as it was: no animation and no new image.
            default:
                break;
        }
    }

    /** Shows the loading animation, clears the image and posts the load (branch 18). */
    public final void showPreview(int taskType, String url) {
        animationView.setVisibility(View.VISIBLE);
        previewImage.setImageResource(0);
        // The animation is shown and the image cleared before this check, so when it fails the
        // tile stays blank with the animation visible.
        if (!g.y(previewImage.getContext())) {
            return;
        }
        previewImage.post(new DispatchRunnable10(this, taskType, url, 18));
    }

    public final void setPuzzleEvent(@NotNull PuzzleEventInfo event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.eventInfo = event;
        String frame = event.getPuzzleBgAreaSquare();
        // With no frame URL, the border keeps whatever image it already had.
        if (frame != null && g.y(borderImage.getContext())) {
            BundleFactory.load(borderImage, frame).into(borderImage);
        }
    }

    public final void setTask(@NotNull PaintingTaskBrief brief) {
        Intrinsics.checkNotNullParameter(brief, "taskBrief");
        this.taskBrief = brief;
        // The status is read only once, here; if the task's progress changes later, setTask must
        // be called again to refresh the tile.
        setPreview(brief);
    }
}
