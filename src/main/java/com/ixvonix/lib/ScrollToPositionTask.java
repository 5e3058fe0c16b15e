/*
 * Runnable that smoothly scrolls the owner's RecyclerView to the stored position when it runs. It
 * does nothing when the owner's recyclerView is null. The two mode branches in run perform the
 * same scroll.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionTask implements Runnable {
  public final int position;
  public final NewsFragment owner;
  public final int mode;

  /**
   * mode only selects the branch in run; any value other than 0 takes the default branch.
   */
  public ScrollToPositionTask(NewsFragment owner, int position, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.position = position;
  }

  @Override
  public final void run() {
    int mode = this.mode;
    final int position = this.position;
    final NewsFragment owner = this.owner;
    switch (mode) {
      case 0: {
        String tag = NewsFragment.TAG;
        Intrinsics.t(owner, "this$0");
        RecyclerView recyclerView = owner.recyclerView;
        if (recyclerView != null) {
          // smoothScrollToPosition animates the scroll rather than jumping, so the list reaches
          // the position after this call returns.
          recyclerView.smoothScrollToPosition(position);
        }
        break;
      }
      default: {
        String tag = NewsFragment.TAG;
        Intrinsics.t(owner, "this$0");
        RecyclerView recyclerView = owner.recyclerView;
        if (recyclerView != null) {
          recyclerView.smoothScrollToPosition(position);
        }
      }
    }
  }
}
