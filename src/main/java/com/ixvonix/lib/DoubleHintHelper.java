/*
 * Runs a pulsing double-hint prompt on the painting task screen. init looks up the hint container
 * and a Lottie view from the activity. It then builds a ValueAnimator over the values 1 → 1.1 → 1
 * and attaches update and lifecycle listeners built around this helper. show reveals the
 * container, starts the animator and plays the Lottie animation. init must run before show;
 * otherwise show finds clContainer or animator unset, reaches e62.R0 and throws.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.activity.PaintingTaskActivity;

public final class DoubleHintHelper {
   public ValueAnimator animator;
   public ConstraintLayout clContainer;
   public boolean isAnimating;
   public LottieAnimationView lottieView;
   public Runnable pendingRunnable;

   public final void init(PaintingTaskActivity activity) {
      e62.t(activity, "activity");
      View container = activity.findViewById(ResourceIds.cl_double_hints);
      e62.s(container, "activity.findViewById(R.id.cl_double_hints)");
      this.clContainer = (ConstraintLayout)container;
      Resources resources = activity.getResources();
      e62.s(resources, "activity.resources");
      // The id is looked up at runtime from the name "lottie_double_hint_mask" in the activity's
      // package, so this field can end up null; show checks for that before playing.
      this.lottieView = (LottieAnimationView)activity.findViewById(com.facebook.appevents.i.m(resources, "lottie_double_hint_mask", "id", activity.getPackageName()));
      ValueAnimator scaleAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 1.1F, 1.0F});
      e62.s(scaleAnimator, "ofFloat(1f, 1.1f, 1f)");
      this.animator = scaleAnimator;
      scaleAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 10));
      ValueAnimator current = this.animator;
      if(current != null) {
         current.addListener(new AnimationListenerImpl(this, 3));
         current = this.animator;
         if(current != null) {
            // A repeat count of 3 gives four runs in total. At 500 ms each, one show lasts about 2
            // s.
            current.setRepeatCount(3);
            current = this.animator;
            if(current != null) {
               current.setDuration(500L);
               return;
            }
         }
      }

      e62.R0("animator");
      throw null;
   }

   public final void show() {
      // Cleared on every show, before the animator starts.
      this.isAnimating = false;
      ConstraintLayout container = this.clContainer;
      if(container != null) {
         container.setVisibility(0);
         ValueAnimator current = this.animator;
         if(current != null) {
            current.start();
            LottieAnimationView lottie = this.lottieView;
            if(lottie != null) {
               lottie.playAnimation();
               return;
            }

            return;
         }

         e62.R0("animator");
         throw null;
      } else {
         e62.R0("clContainer");
         throw null;
      }
   }
}
