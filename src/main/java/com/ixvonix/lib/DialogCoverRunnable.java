/*
 * Runs one of two UI actions on a LuckyFlopDialog as a plain Runnable, with the action picked by
 * the kind fixed at construction. Kinds 0 and 1 both dismiss the dialog. Any other kind swaps the
 * cover image for its finished state.
 */
package com.ixvonix.lib;

import android.view.View;

public final class DialogCoverRunnable implements Runnable {
   public final int kind;
   public final LuckyFlopDialog dialog;

   public DialogCoverRunnable(LuckyFlopDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      LuckyFlopDialog dialog = this.dialog;
      switch (kind) {
         case 0:
            // Allowing state loss lets the dismissal go through even after the host has saved its
            // instance state.
            dialog.dismissAllowingStateLoss();
            return;
         case 1:
            dialog.dismissAllowingStateLoss();
            return;
         default: {
            // The binding is read again before each view, and an unset binding throws instead of
            // going on.
            CoverBinding binding = dialog.binding;
            if (binding == null) {
               KotlinChecks.throwUninitializedProperty("binding");
               throw null;
            }

            View ivCover = binding.ivCover;
            KotlinChecks.checkNotNullExpressionValue(ivCover, "binding.ivCover");
            // 8 and 0 are View.GONE and View.VISIBLE: the placeholder cover leaves the layout,
            // then the finished cover and its shadow border are shown.
            ivCover.setVisibility(8);
            CoverBinding loadedBinding = dialog.binding;
            if (loadedBinding == null) {
               KotlinChecks.throwUninitializedProperty("binding");
               throw null;
            }

            View ivCoverLoadFinish = loadedBinding.ivCoverLoadFinish;
            KotlinChecks.checkNotNullExpressionValue(ivCoverLoadFinish, "binding.ivCoverLoadFinish");
            ivCoverLoadFinish.setVisibility(0);
            CoverBinding borderBinding = dialog.binding;
            if (borderBinding == null) {
               KotlinChecks.throwUninitializedProperty("binding");
               throw null;
            }

            View ivShadowBorder = borderBinding.ivShadowBorder;
            KotlinChecks.checkNotNullExpressionValue(ivShadowBorder, "binding.ivShadowBorder");
            ivShadowBorder.setVisibility(0);
            return;
         }
      }
   }
}
