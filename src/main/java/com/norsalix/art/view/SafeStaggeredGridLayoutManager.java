/*
 * A vertical StaggeredGridLayoutManager whose layout and scroll callbacks catch selected runtime
 * exceptions. Caught exceptions are printed to standard error and logged through
 * DescriptorHashUtil.logException instead of being thrown on. Layout catches only
 * NullPointerException, scroll-state changes catch any Exception, and both scroll methods catch
 * NullPointerException and IndexOutOfBoundsException; any other exception still propagates.
 */
package com.norsalix.art.view;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvonix.lib.DescriptorHashUtil;

public final class SafeStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public SafeStaggeredGridLayoutManager(int spanCount){
        // The orientation is fixed to VERTICAL; the caller chooses only the span count.
        super(spanCount, VERTICAL);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (NullPointerException exception) {
            exception.printStackTrace(System.err);
            DescriptorHashUtil.logException(exception);
        }

    }

    @Override
    public final void onScrollStateChanged(int i) {
        try {
            super.onScrollStateChanged(i);
        } catch (Exception exception) {
            exception.printStackTrace(System.err);
            DescriptorHashUtil.logException(exception);
        }

    }

    @Override
    public final int scrollHorizontallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stays 0 if the call throws. The return value is the distance consumed, so 0 reports that
        // no scroll happened.
        int result = 0;

        try {
            result = super.scrollHorizontallyBy(i, recycler, state);
        } catch (NullPointerException exception) {
            exception.printStackTrace(System.err);
            DescriptorHashUtil.logException(exception);
        } catch (IndexOutOfBoundsException exception) {
            exception.printStackTrace(System.err);
            DescriptorHashUtil.logException(exception);
        }

        return result;
    }

    @Override
    public final int scrollVerticallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Same handling as scrollHorizontallyBy: if the call throws, 0 is returned.
        int result = 0;

        try {
            result = super.scrollVerticallyBy(i, recycler, state);
        } catch (NullPointerException exception) {
            exception.printStackTrace(System.err);
            DescriptorHashUtil.logException(exception);
        } catch (IndexOutOfBoundsException exception) {
            exception.printStackTrace(System.err);
            DescriptorHashUtil.logException(exception);
        }

        return result;
    }
}
