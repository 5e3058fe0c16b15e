package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Work the local task list page posts to its pager. Kind 0, posted from onDestroyView, lets go of
 * the pager's adapter on the next frame so the page fragments it holds are not kept with the old
 * view.
 */
public final class ScrollPostRunnable implements Runnable {
    public final LocalTaskListContainerFragment fragment;
    public final int kind;

    public ScrollPostRunnable(LocalTaskListContainerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewPager2 pager = fragment.pager;
        if (pager != null) {
            pager.setAdapter(null);
        }
    }
}
