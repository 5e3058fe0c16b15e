package com.ixvonix.lib;

import android.animation.Animator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norsalix.art.view.MeteorView;

import kotlin.jvm.functions.Function0;

/**
 * Life of one meteor's image: it joins the meteor view, showing the meteor bitmap at the view's
 * meteor size, when the flight starts, and leaves it when the flight ends or is cancelled. The
 * finish task runs once the flight ends.
 */
public final class MeteorEndListener implements Animator.AnimatorListener {
    public final MeteorView meteorView;
    public final ImageView icon;
    public final Function0 finishTask;
    public final Meteor meteor;

    public MeteorEndListener(MeteorView meteorView, ImageView icon, Function0 finishTask, Meteor meteor) {
        this.meteorView = meteorView;
        this.icon = icon;
        this.finishTask = finishTask;
        this.meteor = meteor;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        icon.setImageBitmap(meteorView.meteorBitmap);
        meteorView.addView(icon, new FrameLayout.LayoutParams(meteorView.targetWidth, meteorView.scaledHeight));
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        meteorView.removeView(icon);
        finishTask.invoke();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        meteorView.removeView(icon);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
