/*
 * Loading indicator that animates two points through the four corners of a rectangle inset by one
 * sixth of the view width. createAnimators builds an x and a y ValueAnimator per point, each
 * linear, 2000 ms long and repeating forever, and attaches an ArrayIndexAnimatorListener carrying
 * the point index and axis. The second point's keyframes start at the opposite corner, so the two
 * move mirrored.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public final class DualPathIndicator extends DotsLoaderDrawable {

    public DualPathIndicator(int i) {
        super(i);

    }

    @Override
    public final ArrayList createAnimators() {
        ArrayList<Animator> result = new ArrayList<>();
        // Integer division happens before the float conversion: a width of 100 gives 16, not
        // 16.67. offsetY is also taken from the width, so both insets are equal, and a missing
        // view gives 0 for every keyframe.
        float offsetX = getViewWidth() / 6;
        float offsetY = getViewWidth() / 6;
        for (int i = 0; i < 2; i++) {

            // Point 0 visits (ox,oy), (w-ox,oy), (ox,h-oy), (w-ox,h-oy) and back, since x and y
            // keyframes pair up index by index.
            ValueAnimator moveX = ValueAnimator.ofFloat(new float[]{offsetX, getViewWidth() - offsetX, offsetX, getViewWidth() - offsetX, offsetX});
            if (i == 1) {
                moveX = ValueAnimator.ofFloat(new float[]{getViewWidth() - offsetX, offsetX, getViewWidth() - offsetX, offsetX, getViewWidth() - offsetX});
            }
            ValueAnimator moveY = ValueAnimator.ofFloat(new float[]{offsetY, offsetY, getViewHeight() - offsetY, getViewHeight() - offsetY, offsetY});
            if (i == 1) {
                moveY = ValueAnimator.ofFloat(new float[]{getViewHeight() - offsetY, getViewHeight() - offsetY, offsetY, offsetY, getViewHeight() - offsetY});
            }
            moveX.setDuration(2000);
            moveX.setInterpolator(new LinearInterpolator());
            // -1 is ValueAnimator.INFINITE, so the cycle repeats until the animator is ended or
            // cancelled.
            moveX.setRepeatCount(-1);
            final int index = i;
            // Axis argument 0 marks the x animator, 1 below marks the y animator, both with the
            // same point index.
            moveX.addUpdateListener(new ArrayIndexAnimatorListener(this, index, 0));
            // Each animator is started here, before the list is returned; the list holds x then y
            // for point 0, then for point 1.
            moveX.start();
            moveY.setDuration(2000);
            moveY.setInterpolator(new LinearInterpolator());
            moveY.setRepeatCount(-1);
            moveY.addUpdateListener(new ArrayIndexAnimatorListener(this, index, 1));
            moveY.start();
            result.add(moveX);
            result.add(moveY);
        }
        return result;
    }
}
