/*
 * Runnable that performs one of two actions on the fragment: type 0 detaches the pager's adapter,
 * and any other type restores the default tab.
 */
package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerRunnable implements Runnable {
    public final int type;
    public final AppFragment fragment;

    public PagerRunnable(AppFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if(type == 0) {
            NullChecks.checkParameterNotNull(fragment, "this$0");
            ViewPager2 pager = fragment.pager;
            if (pager == null) {
                NullChecks.throwUninitialized("pager");
                throw null;
            }
            // Setting a null adapter clears the pager's pages; a pager that was never set throws
            // instead.
            pager.setAdapter(null);
        } else {
            NullChecks.checkParameterNotNull(fragment, "this$0");
            // Selects the default tab, marks the initial selection as done, and only then
            // refreshes the tabs.
            fragment.selectTab(AppFragment.defaultTabIndex);
            fragment.initialTabSelected = true;
            fragment.refreshTabs();
        }
    }
}
