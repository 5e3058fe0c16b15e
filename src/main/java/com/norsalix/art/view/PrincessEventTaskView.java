/*
 * A constraint-layout cell that shows the preview of one painting task, taken from a task brief,
 * with lock and highlight overlays. The task type read from XML is set once in the constructor and
 * decides which layout is inflated and how setLock shows the lock. setTask stores the brief and
 * passes it to setPreview, which picks a preview source from the brief's execute status and hands
 * it to a runnable posted on the preview image. setLock and setHighlight only toggle overlay views
 * and record the flags their getters return.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.g;
import com.ixvonix.lib.DispatchRunnable10;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.FileUtils;
import com.ixvonix.lib.PreviewImageLoader;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.StyleableRes;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrincessEventTaskView extends ConstraintLayout {
    /**
     * Task type 0 selects the hidden layout and the card-hiding lock behaviour; setLock treats 1
     * as the wallpaper type.
     */
    public static final int DEFAULT_TASK_TYPE = 0;

    /**
     * Nullable because it is looked up by id in whichever layout was inflated, and setLock checks
     * it before use.
     */
    @Nullable
    public final CardView previewCard;

    @NotNull
    public final ItemLoadingView loadingView;

    @NotNull
    public final AppCompatImageView lockImage;

    @NotNull
    public final AppCompatImageView highlightImage;

    @NotNull
    public final AppCompatImageView previewImage;

    public boolean highlighted;

    @Nullable
    public PaintingTaskBrief taskBrief;

    public int taskType;

    public boolean locked;

    public PrincessEventTaskView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // The type is read once here, and the TypedArray is recycled in finally so it is released
        // even if getInt throws; without the attribute the type stays 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.PrincessEventTaskView);
        try {
            this.taskType = typedArray.getInt(StyleableRes.PrincessEventTaskView_princess_task_type, 0);
        } finally {
            typedArray.recycle();
        }
        // Any type other than 0, such as 1 or 2, inflates the wallpaper layout; every lookup below
        // searches the layout inflated here.
        int layoutId = this.taskType == 0 ? LayoutRes.layout_princess_event_task_hidden : LayoutRes.layout_princess_event_task_wallpaper;
        LayoutInflater.from(context).inflate(layoutId, this, true);
        this.previewCard = (CardView) findViewById(ResourceIds.card_preview);
        View findViewById = findViewById(ResourceIds.iv_preview);
        this.previewImage = (AppCompatImageView) findViewById;
        View findViewById2 = findViewById(ResourceIds.animation_view);
        this.loadingView = (ItemLoadingView) findViewById2;
        View findViewById3 = findViewById(ResourceIds.iv_lock);
        this.lockImage = (AppCompatImageView) findViewById3;
        View findViewById4 = findViewById(ResourceIds.iv_highlight);
        this.highlightImage = (AppCompatImageView) findViewById4;
    }

    /**
     * Picks the preview by status. Done prefers the finished preview and falls back to
     * getPreview(false, false). Processing uses the file at the task's preview path when it exists
     * and otherwise uses the same fallback. None always uses the fallback. Any other status leaves
     * the current image and loading view as they are.
     */
    private final void setPreview(PaintingTaskBrief taskBrief) {
        final String previewFile;
        ExecuteStatus executionStatus = taskBrief.getExecuteStatus();

        switch(executionStatus) {
            case Done:
                String previewFile2 = taskBrief.getPreviewFinish();

                if (previewFile2 != null) {
                } else {
                    previewFile2 = taskBrief.getPreview(false, false);
                }

                showPreview(taskBrief.getTaskType(), previewFile2);

                break;

            case Processing:
                PaintingTask.Companion companion = PaintingTask.Companion;
                Context context = getContext();
                String previewPath = companion.getPreviewPath(context, taskBrief.getId());

                // The existence check keeps a missing in-progress file from being loaded; when it
                // fails, the code below loads the generic preview instead.
                if (FileUtils.exists(previewPath)) {
                    final boolean isProcessing = taskBrief.getExecuteStatus() == ExecuteStatus.Processing;
                    int taskType = taskBrief.getTaskType();
                    final AppCompatImageView previewView = this.previewImage;

                    // The old picture is cleared and the loading view shown before the load is
                    // posted, so the previous image is not visible while the new one loads.
                    previewView.setImageResource(0);
                    ItemLoadingView loadingView = this.loadingView;

                    loadingView.setVisibility(View.VISIBLE);

                    // When g.y returns false for this context, nothing is posted and the loading
                    // view stays visible.
                    if (!g.y(previewView.getContext())) {
                        return;
                    }

                    // post queues the loader on the UI thread's message queue, so it runs after
                    // this method has returned.
                    previewView.post(new PreviewImageLoader(this, taskType, previewPath, isProcessing, 4));

                    break;
                }

                previewFile = taskBrief.getPreview(false, false);
                showPreview(taskBrief.getTaskType(), previewFile);

                break;

            case None:
                previewFile = taskBrief.getPreview(false, false);
                showPreview(taskBrief.getTaskType(), previewFile);

                break;

            default:
                break;
        }
    }

    public final boolean getHighlighted() {
        return this.highlighted;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    @Nullable
    public final PaintingTaskBrief getTaskBrief() {
        return this.taskBrief;
    }

    public final int getTaskType() {
        return this.taskType;
    }

    /**
     * Used by every status path except an existing in-progress file. It resets the image, shows
     * loading and posts the loader with the task type and file; if g.y is false it posts nothing
     * and loading stays visible.
     */
    public final void showPreview(int taskType, String previewFile) {
        final ItemLoadingView loadingView = this.loadingView;

        loadingView.setVisibility(View.VISIBLE);

        final AppCompatImageView previewView = this.previewImage;

        previewView.setImageResource(0);

        if (!g.y(previewView.getContext())) {
            return;
        }

        previewView.post(new DispatchRunnable10(this, taskType, previewFile, 17));
    }

    public final void setHighlight(boolean highlight) {
        this.highlighted = highlight;

        // 0 and 8 are View.VISIBLE and View.GONE.
        int visibility = highlight ? 0 : 8;

        this.highlightImage.setVisibility(visibility);
    }

    /**
     * The lock flag is always stored, but how it is shown depends on the task type at call time.
     * Type 0 swaps the preview card for the lock image, type 1 keeps the lock image and changes
     * its background drawable, and any other type changes no view.
     */
    public final void setLock(boolean lock) {
        this.locked = lock;

        int i = this.taskType;

        AppCompatImageView lockImage = this.lockImage;

        switch (i) {
            case DEFAULT_TASK_TYPE:
                CardView previewCard = this.previewCard;

                if (previewCard != null) {
                    int previewCardViewVisibility = lock ? View.GONE : View.VISIBLE;

                    previewCard.setVisibility(previewCardViewVisibility);
                }

                int lockImageViewVisibility = lock ? View.VISIBLE : View.GONE;

                lockImage.setVisibility(lockImageViewVisibility);

                break;

            case 1:
                int drawableId = lock ? DrawableIds3.img_princess_event_task_wallpaper_lock : DrawableIds3.img_princess_event_task_wallpaper_unlocked;

                lockImage.setBackgroundResource(drawableId);

                break;
        }
    }

    /**
     * Stores the brief that getTaskBrief returns, then starts loading its preview.
     */
    public final void setTask(@NotNull PaintingTaskBrief taskBrief) {
        this.taskBrief = taskBrief;
        setPreview(taskBrief);
    }

    /**
     * Only updates the field: the layout inflated in the constructor is not replaced, while later
     * setLock calls use the new type.
     */
    public final void setTaskType(int i) {
        this.taskType = i;
    }
}
