/*
 * Click handler tied to one LocalTaskListContainerFragment; the int given at construction picks
 * what onClick does. Branches 0, 3, 4 and default each name one pager tab. Tapping while that tab
 * is current calls the fragment's onSetup; otherwise the pager animates there. Branch 1 scrolls
 * the achievement badge list, and branch 2 calls onSetup and logs the visible page. Every branch
 * except 1 reads the fragment's pager, and the fragment is the only state they share.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public final class TabClickListener implements View.OnClickListener {
  public final int variant;
  public final LocalTaskListContainerFragment fragment;

  /**
   * variant is not validated: any value outside 0 to 4, negatives included, takes the default
   * branch and targets the UGC tab.
   */
  public TabClickListener(LocalTaskListContainerFragment fragment, int variant) {
    this.variant = variant;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int itemCount;
    switch (this.variant) {
      case 0: {
        LocalTaskListContainerFragment fragment = this.fragment;
        String str = LocalTaskListContainerFragment.TAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewPager2 viewPager2 = fragment.pager;
        // pager must be set before any click. When it is null, this branch never returns normally:
        // it throws from the Intrinsics call or from throw null.
        if (viewPager2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("pager");
          throw null;
        }
        int currentItem = viewPager2.getCurrentItem();
        List pages = LocalTaskPagerAdapter.TAB_PAGES;
        // Tapping the tab already shown calls onSetup instead of switching. Otherwise the pager
        // moves to that tab via setCurrentItem(index, true).
        if (currentItem == LocalTaskPagerAdapter.POS_IN_PROGRESS) {
          fragment.onSetup();
          break;
        } else {
          ViewPager2 viewPager22 = fragment.pager;
          if (viewPager22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
          }
          // The true argument asks ViewPager2 for a smooth scroll to the tab rather than an
          // instant jump.
          viewPager22.setCurrentItem(LocalTaskPagerAdapter.POS_IN_PROGRESS, true);
          break;
        }
      }
      case 1: {
        LocalTaskListContainerFragment fragment2 = this.fragment;
        String str2 = LocalTaskListContainerFragment.TAG;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        AchievementHolder adapter = fragment2.achievementHolder;
        // With no holder, -1 skips the scroll, while an empty list yields 0 and still scrolls.
        // With five achievements the list scrolls to position 5.
        if (adapter != null) {
          itemCount = adapter.getAchievements().size();
        } else {
          itemCount = -1;
        }
        if (itemCount >= 0) {
          RecyclerView recyclerView = fragment2.rvAchievementBadge;
          // Unlike pager, a missing badge list is skipped silently and nothing is thrown.
          if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(itemCount);
          }
        }
        break;
      }
      case 2: {
        LocalTaskListContainerFragment fragment3 = this.fragment;
        String str3 = LocalTaskListContainerFragment.TAG;
        Intrinsics.checkNotNullParameter(fragment3, "this$0");
        // onSetup runs before pager is checked, so it still happens when pager is null and the
        // click then throws.
        fragment3.onSetup();
        ViewPager2 viewPager23 = fragment3.pager;
        if (viewPager23 != null) {
          int currentItem = viewPager23.getCurrentItem();
          // Maps by literal index, not by the POS_ constants: 0 gives "in progress", 1 gives
          // "achieve", and any other index, such as 2 or 5, gives "collect".
          String page = currentItem != 0 ? currentItem != 1 ? "collect" : "achieve" : "in progress";
          String analyticsTag = AnalyticsTag.VALUE;
          // Logs on every branch-2 click after onSetup, with the page name as the second argument.
          Analytics2.logEvent("page", page, "ScrollToTop_Button_onClick");
          break;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("pager");
          throw null;
        }
      }
      case 3: {
        LocalTaskListContainerFragment fragment4 = this.fragment;
        String str4 = LocalTaskListContainerFragment.TAG;
        Intrinsics.checkNotNullParameter(fragment4, "this$0");
        ViewPager2 viewPager24 = fragment4.pager;
        if (viewPager24 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("pager");
          throw null;
        }
        int currentItem = viewPager24.getCurrentItem();
        List pages = LocalTaskPagerAdapter.TAB_PAGES;
        // Achieved tab: the same stay-or-switch toggle as branch 0.
        if (currentItem == LocalTaskPagerAdapter.POS_ACHIEVED) {
          fragment4.onSetup();
          break;
        } else {
          ViewPager2 viewPager25 = fragment4.pager;
          if (viewPager25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
          }
          viewPager25.setCurrentItem(LocalTaskPagerAdapter.POS_ACHIEVED, true);
          break;
        }
      }
      case 4: {
        LocalTaskListContainerFragment fragment5 = this.fragment;
        String str5 = LocalTaskListContainerFragment.TAG;
        Intrinsics.checkNotNullParameter(fragment5, "this$0");
        ViewPager2 viewPager26 = fragment5.pager;
        if (viewPager26 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("pager");
          throw null;
        }
        int currentItem = viewPager26.getCurrentItem();
        List pages = LocalTaskPagerAdapter.TAB_PAGES;
        // Same toggle, aimed at the collection tab.
        if (currentItem == LocalTaskPagerAdapter.POS_COLLECTION) {
          fragment5.onSetup();
          break;
        } else {
          ViewPager2 viewPager27 = fragment5.pager;
          if (viewPager27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
          }
          viewPager27.setCurrentItem(LocalTaskPagerAdapter.POS_COLLECTION, true);
          break;
        }
      }
      default: {
        LocalTaskListContainerFragment fragment6 = this.fragment;
        String str6 = LocalTaskListContainerFragment.TAG;
        Intrinsics.checkNotNullParameter(fragment6, "this$0");
        ViewPager2 viewPager28 = fragment6.pager;
        if (viewPager28 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("pager");
          throw null;
        }
        int currentItem = viewPager28.getCurrentItem();
        List pages = LocalTaskPagerAdapter.TAB_PAGES;
        if (currentItem == LocalTaskPagerAdapter.POS_UGC) {
          fragment6.onSetup();
          break;
        } else {
          ViewPager2 viewPager29 = fragment6.pager;
          if (viewPager29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
          }
          viewPager29.setCurrentItem(LocalTaskPagerAdapter.POS_UGC, true);
          break;
        }
      }
    }
  }
}
