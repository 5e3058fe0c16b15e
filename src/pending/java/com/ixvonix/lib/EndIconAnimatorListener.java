/*
 * Shows or hides the end icon of owner's textInputLayout around an animation. Type 0 shows it when
 * the animation starts and type 1 hides it when the animation ends. Every other type and callback
 * pair falls back to AnimatorListenerAdapter's empty default.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndIconAnimatorListener extends AnimatorListenerAdapter {
  public final int type;
  public final AnimatedView2 owner;

  public EndIconAnimatorListener(AnimatedView2 owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    switch (type) {
      case 1:
        owner.textInputLayout.setEndIconVisible(false);
        return;
      default:
        super.onAnimationEnd(animation);
        return;
    }
  }

  @Override
  public void onAnimationStart(Animator animation) {
    switch (type) {
      case 0:
        owner.textInputLayout.setEndIconVisible(true);
        return;
      default:
        super.onAnimationStart(animation);
        return;
    }
  }
}
