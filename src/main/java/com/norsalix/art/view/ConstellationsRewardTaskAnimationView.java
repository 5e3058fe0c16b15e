/*
 * Shows the reward offer for one constellation. It holds a ConstellationView in the selected
 * state, the constellation's name and a preview of a painting task, along with a cancel image and
 * a colour button. Callers pass the constellation through setConstellation and the task through
 * setTask, which stores the brief and posts the preview load to the image view. Clicks on the
 * cancel image and on the colour button both go to ConstellationsRewardClickListener, told apart
 * by index 0 or 1. Touches on the view itself go to a ViewTouchListener built with 11.
 */
package com.norsalix.art.view;

import com.ixvonix.lib.ResourceIds;
import kotlin.jvm.functions.Function0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.g;
import com.ixvonix.lib.ConstellationsRewardClickListener;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.TaskRunnable;
import com.ixvonix.lib.ViewIds;
import com.ixvonix.lib.ViewTouchListener;
import com.norsalix.art.model.Constellation;
import com.norsalix.art.model.PaintingTaskBrief;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("ClickableViewAccessibility")
public final class ConstellationsRewardTaskAnimationView extends ConstraintLayout {
    public static final int DEFAULT_STATE = 0;

    public final ConstraintLayout constellationContainer;
    public final View background1;
    public final View background2;
    public final ConstellationView constellationView;
    public final ConstraintLayout taskLayout;
    public final AppCompatTextView constellationText;
    public final AppCompatImageView previewImage;
    public final AppCompatImageView cancelImage;
    public final ConstraintLayout colorButtonLayout;
    public Function0 listener;
    /**
     * Last brief passed to setTask; it stays null until then, and getTaskBrief returns that null
     * to callers.
     */
    public PaintingTaskBrief taskBrief;

    public ConstellationsRewardTaskAnimationView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot true adds the layout's children directly under this view, so every lookup
        // below searches this view's own subtree.
        LayoutInflater.from(context).inflate(LayoutRes.layout_constellations_reward_task_animation, this, true);
        View findViewById = findViewById(ResourceIds.cl_constellation);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.cl_constellation)");
        this.constellationContainer = (ConstraintLayout) findViewById;
        View findViewById2 = findViewById(ResourceIds.v_constellation_background_1);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.v_constellation_background_1)");
        this.background1 = findViewById2;
        View findViewById3 = findViewById(ResourceIds.v_constellation_background_2);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.v_constellation_background_2)");
        this.background2 = findViewById3;
        View findViewById4 = findViewById(ResourceIds.constellation_view);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.constellation_view)");
        this.constellationView = (ConstellationView) findViewById4;
        View findViewById5 = findViewById(ResourceIds.cl_task);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.cl_task)");
        this.taskLayout = (ConstraintLayout) findViewById5;
        View findViewById6 = findViewById(ResourceIds.tv_constellation);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.tv_constellation)");
        this.constellationText = (AppCompatTextView) findViewById6;
        View findViewById7 = findViewById(ResourceIds.iv_preview);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.iv_preview)");
        this.previewImage = (AppCompatImageView) findViewById7;
        View findViewById8 = findViewById(ResourceIds.iv_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.iv_cancel)");
        this.cancelImage = (AppCompatImageView) findViewById8;
        View findViewById9 = findViewById(ResourceIds.cl_color_button);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.cl_color_button)");
        this.colorButtonLayout = (ConstraintLayout) findViewById9;
        // Both clickable children share one listener class, which receives this view; the second
        // argument tells the cancel image (0) from the colour button (1).
        this.cancelImage.setOnClickListener(new ConstellationsRewardClickListener(this, 0));
        this.colorButtonLayout.setOnClickListener(new ConstellationsRewardClickListener(this, 1));
        this.setOnTouchListener(new ViewTouchListener(11));
    }

    @Nullable
    public final Function0 getListener() {
        return listener;
    }

    public final void setListener(@Nullable Function0 listener) {
        this.listener = listener;
    }

    @Nullable
    public final PaintingTaskBrief getTaskBrief() {
        return taskBrief;
    }

    public final void setTask(@NotNull PaintingTaskBrief taskBrief) {
        Intrinsics.checkNotNullParameter(taskBrief, "taskBrief");
        this.taskBrief = taskBrief;
        // The brief is stored before the preview load starts, so getTaskBrief already returns it
        // while the image is still loading.
        this.setPreview(taskBrief);
    }

    private void setPreview(PaintingTaskBrief TaskBrief) {
        // Always uses the brief's plain preview (both flags false), even for finished tasks,
        // whereas ConstellationsTaskView prefers the finished preview when one exists.
        this.setPreviewFromUri(TaskBrief.getPreview(false, false));
    }

    private void setPreviewFromUri(String uri) {
        AppCompatImageView view = this.previewImage;
        // The load is posted only when the check on the image view's context passes; otherwise
        // nothing is loaded and the image view keeps whatever it showed before.
        if (!g.y(view.getContext())) {

        } else {
            // Posting puts the load on the view's message queue, so it runs later on the UI thread
            // instead of inside the setTask call.
            view.post(new TaskRunnable(12, this, uri));
        }

    }

    public final void setConstellation(@NotNull Constellation constellation) {
        Intrinsics.checkNotNullParameter(constellation, "constellation");
        this.constellationView.updateConstellation(constellation);
        // Status 1 gives the selected background and the normal icon whatever the constellation's
        // redeemed state, replacing the status ConstellationView chose in its own constructor.
        this.constellationView.applyStatus(1);

        // The label is the enum constant's name, for example "LEO", not the localized string that
        // ConstellationView shows.
        this.constellationText.setText(constellation.name());
    }

    public final boolean getLocked() {
        return false;
    }
}
