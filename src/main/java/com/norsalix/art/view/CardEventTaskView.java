/*
 * Shows one painting task as an event card in one of two layouts, chosen once in the constructor
 * from the card_task_type attribute. The view's taskType field then selects which event images
 * setCardEvent loads and how setLock uses the border and lock images. setHighlight toggles an
 * overlay, and setTask stores the task and fills the preview through setPreview. setPreview picks
 * an image source from the task's execute status and ends in showPreview or in a posted
 * PreviewImageLoader. The view's own taskType and the task's getTaskType are separate values: the
 * first drives layout and event images, and only the second is handed to the preview loaders.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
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
import com.ixvonix.lib.StyleableRes;
import com.ixvonix.lib.TaskTracker;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardEventTaskView extends ConstraintLayout {

    public static final int $stable;

    public final AppCompatImageView previewImage;
    public final ItemLoadingView animationView;
    public final AppCompatImageView borderImage;
    public final AppCompatImageView lockImage;
    public final AppCompatImageView highlightImage;

    /**
     * These hold the values last passed to setHighlight and setLock; both start false.
     */
    public boolean highlighted;
    public boolean locked;
    public CardEventInfo eventInfo;
    public PaintingTaskBrief taskBrief;
    /**
     * This is 0 when the attribute is absent. Layout choice and setCardEvent treat 0 as one kind
     * and any other value as the second kind, while setLock acts only on 0 and 1.
     */
    public int taskType;

    static {
        $stable = 0;
    }

    public CardEventTaskView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The typed array is recycled in the finally block, so it is released even if reading the
        // attribute throws.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableRes.CardEventTaskView);
        Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026leable.CardEventTaskView)");
        try {
            taskType = attributes.getInt(StyleableRes.CardEventTaskView_card_task_type, 0);
        } finally {
            attributes.recycle();
        }
        // Only 0 selects the hidden layout; any other value, for example 2, gets the wallpaper
        // layout. The ids looked up below must exist in both layouts.
        LayoutInflater.from(context).inflate((taskType == 0) ? LayoutRes.layout_card_event_task_hidden : LayoutRes.layout_card_event_task_wallpaper, this, true);

        View preview = findViewById(ResourceIds.iv_preview);
        Intrinsics.checkNotNullExpressionValue(preview, "findViewById(R.id.iv_preview)");
        previewImage = (AppCompatImageView) preview;
        View animation = findViewById(ResourceIds.animation_view);
        Intrinsics.checkNotNullExpressionValue(animation, "findViewById(R.id.animation_view)");
        animationView = (ItemLoadingView) animation;
        View border = findViewById(ResourceIds.iv_border);
        Intrinsics.checkNotNullExpressionValue(border, "findViewById(R.id.iv_border)");
        borderImage = (AppCompatImageView) border;
        View lock = findViewById(ResourceIds.iv_lock);
        Intrinsics.checkNotNullExpressionValue(lock, "findViewById(R.id.iv_lock)");
        lockImage = (AppCompatImageView) lock;
        View highlight = findViewById(ResourceIds.iv_highlight);
        Intrinsics.checkNotNullExpressionValue(highlight, "findViewById(R.id.iv_highlight)");
        highlightImage = (AppCompatImageView) highlight;
    }

    @Nullable
    public final CardEventInfo getEventInfo() {
        return eventInfo;
    }

    public final boolean getHighlighted() {
        return highlighted;
    }

    public final boolean getLocked() {
        return locked;
    }

    @Nullable
    public final PaintingTaskBrief getTaskBrief() {
        return taskBrief;
    }

    public final int getTaskType() {
        return taskType;
    }

    /**
     * Shows the loading view and clears the old drawable before posting DispatchRunnable10 with
     * the task type and URL. When g.y returns false, nothing is posted and the loading view stays
     * over an empty image.
     */
    public final void showPreview(final int taskType, final String url) {
        this.animationView.setVisibility(View.VISIBLE);
        final AppCompatImageView imageView = this.previewImage;
        imageView.setImageResource(0);
        if (!g.y(imageView.getContext())) {
            return;
        }
        imageView.post(new DispatchRunnable10(this, taskType, url, 14));
    }

    /**
     * For each of the three overlays, taskType 0 uses the lottery-mask, background-border and
     * unlock images; any other type uses the wallpaper-dynamic, wallpaper-unlock-border and
     * wallpaper-unlock images.
     */
    public final void setCardEvent(@NotNull final CardEventInfo event) {
        String highlightSource;
        Intrinsics.checkNotNullParameter(event, "event");
        this.eventInfo = event;
        if (this.taskType == 0) {
            highlightSource = event.getLotteryMaskLayer();
        } else {
            highlightSource = event.getLayerWallpaperDynamic();
        }
        String borderSource;
        // Each source is loaded only when it is non-null, so a missing image leaves whatever that
        // view already showed.
        if (highlightSource != null) {
            TaskTracker.loadImage(this.highlightImage, highlightSource);
        }
        if (this.taskType == 0) {
            borderSource = event.getBgBorder();
        } else {
            borderSource = event.getImgWallpaperUnlockBorder();
        }
        if (borderSource != null) {
            TaskTracker.loadImage(this.borderImage, borderSource);
        }
        String lockSource;
        if (this.taskType == 0) {
            lockSource = event.getImgUnlock();
        } else {
            lockSource = event.getLayerWallpaperUnlock();
        }
        if (lockSource != null) {
            TaskTracker.loadImage(this.lockImage, lockSource);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
     */
    public final void setHighlight(final boolean highlighted) {
        this.highlighted = highlighted;
        this.highlightImage.setVisibility(highlighted ? View.VISIBLE : View.GONE);
    }

    /**
     * For taskType 0, only the lock image follows the flag. For taskType 1, the border and the
     * lock swap: locked shows the lock and hides the border, and unlocked does the reverse. Any
     * other type only records the flag.
     */
    public final void setLock(final boolean locked) {
        this.locked = locked;
        int taskType = this.taskType;
        int lockVisibility = View.VISIBLE;
        if (taskType == 0) {
            AppCompatImageView lock = this.lockImage;
            if (!locked) {
                lockVisibility = View.GONE;
            }
            lock.setVisibility(lockVisibility);
        } else if (taskType == 1) {
            AppCompatImageView border = this.borderImage;
            int borderVisibility = View.GONE;
            if (!locked) {
                borderVisibility = View.VISIBLE;
            }
            border.setVisibility(borderVisibility);
            AppCompatImageView lock = this.lockImage;
            if (!locked) {
                lockVisibility = View.GONE;
            }
            lock.setVisibility(lockVisibility);
        }
    }

    public final void setTask(@NotNull final PaintingTaskBrief taskBrief) {
        Intrinsics.checkNotNullParameter(taskBrief, "taskBrief");
        this.taskBrief = taskBrief;
        setPreview(taskBrief);
    }

    /**
     * This only updates the field that later setCardEvent and setLock calls read; the layout
     * inflated in the constructor stays as it is.
     */
    public final void setTaskType(final int taskType) {
        this.taskType = taskType;
    }

    /**
     * Picks the preview source by execute status, the same way as the badge view. None uses
     * getPreview(false, false). Processing uses the on-disk preview for this task id if it exists,
     * else getPreview. Done prefers getPreviewFinish over getPreview.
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
                    // The switch has already matched Processing, so this is true whenever the
                    // getter returns the same status again.
                    boolean inProgress = taskBrief.getExecuteStatus() == ExecuteStatus.Processing;
                    final int briefTaskType = taskBrief.getTaskType();
                    final AppCompatImageView imageView = this.previewImage;
                    imageView.setImageResource(0);
                    this.animationView.setVisibility(View.VISIBLE);
                    // When g.y returns false, the loader is not posted and the loading view stays
                    // visible.
                    if (!g.y(imageView.getContext())) {
                        break;
                    }
                    imageView.post(new PreviewImageLoader(this, briefTaskType, previewPath, inProgress, 1));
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
            // Other statuses leave the preview untouched. A null status throws
            // NullPointerException at the switch.
            default:
                break;
        }
    }
}
