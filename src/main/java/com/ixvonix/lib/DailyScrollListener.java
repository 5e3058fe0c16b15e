package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolling of the daily lists. On the legacy daily list the scroll-to-top button shows once the
 * first row has scrolled away. The daily page has no such button, so its list needs nothing here.
 */
public final class DailyScrollListener extends RecyclerView.OnScrollListener {
    public final DailyFragment fragment;
    public final DailyPageFragment page;

    public DailyScrollListener(DailyFragment fragment) {
        this.fragment = fragment;
        this.page = null;
    }

    public DailyScrollListener(DailyPageFragment page) {
        this.fragment = null;
        this.page = page;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        DailyFragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        View scrollToTop = fragment.ivScrollToTop;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (scrollToTop == null || !(manager instanceof GridLayoutManager)) {
            return;
        }
        int firstVisible = ((GridLayoutManager) manager).findFirstVisibleItemPosition();
        scrollToTop.setVisibility(firstVisible > 0 ? View.VISIBLE : View.GONE);
    }
}
