/*
 * Handles clicks for three kinds of buttons on the badge quest screen, chosen by the mode passed
 * at construction. Mode 0 closes the activity, mode 1 targets pager page 0, and any other mode
 * targets page 1. For the page buttons, a click on the page already shown calls the activity's
 * resetListScroll instead of switching pages. A click on the other page scrolls the pager there
 * with animation.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.activity.BadgeQuestActivity;

public final class BadgeQuestClickListener implements View.OnClickListener {

   public final BadgeQuestActivity activity;
   /**
    * Selects the click behaviour: 0 and 1 are matched exactly, and every other value, for example
    * 2, falls to the page-1 branch.
    */
   public final int mode;

   public BadgeQuestClickListener(BadgeQuestActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      int mode = this.mode;
      BadgeQuestActivity activity = this.activity;
      switch (mode) {
         case 0:
            int badgesSize = BadgeQuestActivity.DEFAULT_TAB_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finish();
            break;
         case 1:
            int badgesSize2 = BadgeQuestActivity.DEFAULT_TAB_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ViewPager2 viewPager2 = activity.pager;
            // If the click comes before the activity's pager field is assigned, this branch ends
            // in an exception instead of a null dereference.
            if (viewPager2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pager");
               throw null;
            }
            // Tapping the tab that is already current resets the list scroll. Otherwise the pager
            // is read again, with the same uninitialized check, before the animated page change.
            if (viewPager2.getCurrentItem() == 0) {
               activity.resetListScroll();
            } else {
               ViewPager2 viewPager22 = activity.pager;
               if (viewPager22 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("pager");
                  throw null;
               }
               viewPager22.setCurrentItem(0, true);
            }
            break;
         default:
            int badgesSize3 = BadgeQuestActivity.DEFAULT_TAB_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ViewPager2 viewPager23 = activity.pager;
            if (viewPager23 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pager");
               throw null;
            }
            // The same logic mirrored for page 1: re-tapping page 1 resets the scroll, any other
            // current page moves to page 1.
            if (viewPager23.getCurrentItem() == 1) {
               activity.resetListScroll();
            } else {
               ViewPager2 viewPager3 = activity.pager;
               if (viewPager3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("pager");
                  throw null;
               }
               viewPager3.setCurrentItem(1, true);
            }
            break;
      }
   }
}
