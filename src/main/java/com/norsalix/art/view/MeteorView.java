/*
 * Launches meteor animations inside a frame layout. Each animateMeteor call creates a new
 * ImageView and a linear ValueAnimator from 0 to 1. MeteorAnimationListener handles the animator's
 * updates and MeteorEndListener handles its end; both receive this view, the new ImageView and the
 * meteor, and the end listener also receives the finish task. The duration comes from the distance
 * between the meteor's start and end points. The constructor decodes the meteor bitmap and derives
 * a height that keeps its aspect ratio at a width of 15.
 */
package com.norsalix.art.view;

import kotlin.jvm.functions.Function0;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.Meteor;
import com.ixvonix.lib.MeteorAnimationListener;
import com.ixvonix.lib.MeteorEndListener;
import com.ixvonix.lib.ViewTouchListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 流星动画异步发射加载的View
 */
public final class MeteorView extends FrameLayout {
    public final Context hostContext;

    public final Bitmap meteorBitmap;
    
    public final int targetWidth;
    public final int scaledHeight;

    public final android.view.animation.LinearInterpolator interpolator;

    public MeteorView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.hostContext = context;
        this.meteorBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds3.img_bucket_progress);
        this.targetWidth = 15;
        // This keeps the aspect ratio with integer math: a 30 by 90 bitmap gives 15*90/30 = 45.
        this.scaledHeight = this.targetWidth * this.meteorBitmap.getHeight() / this.meteorBitmap.getWidth();
        this.interpolator = new LinearInterpolator();
        this.bringToFront();
        this.setOnTouchListener(new ViewTouchListener(this.targetWidth));
    }

    /**
     * 执行流星动画。
     */
    public final void animateMeteor(Meteor meteor, Function0 finishTask) {
        // meteor is dereferenced without a check, so it must be non-null.
        Intrinsics.checkNotNullParameter(finishTask, "finishTask");
        // Each call gets its own ImageView and animator, so several meteors can be in flight at
        // once.
        ImageView meteorView = new ImageView(this.hostContext);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        AnimatorUpdateListener animatorUpdateListener = new MeteorAnimationListener(meteor, meteorView, this);
        valueAnimator.addUpdateListener(animatorUpdateListener);
        MeteorEndListener meteorEndListener = new MeteorEndListener(this, meteorView, finishTask, meteor);
        valueAnimator.addListener(meteorEndListener);
        valueAnimator.setInterpolator(this.interpolator);

        Point start = meteor.start;
        Point end = meteor.end;
        int dx = end.x - start.x;
        int dy = end.y - start.y;
        // The distance is divided by 1.2 and truncated, then divided by 4 for a downward meteor
        // and by 2 otherwise. For example, from (0,0) to (300,400) the distance is 500, 500/1.2
        // truncates to 416, and the result is 104 ms going down or 208 ms otherwise.
        long duration = meteor.isDown ? (long)((float)Math.sqrt(dy * dy + dx * dx) / 1.2F) / (long)4 : (long)((float)Math.sqrt(dy * dy + dx * dx) / 1.2F) / (long)2;

        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }
}
