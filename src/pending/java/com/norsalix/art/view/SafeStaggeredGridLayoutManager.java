package com.norsalix.art.view;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvonix.lib.DescriptorHashUtil;

/**
 * Staggered grid layout manager that logs some runtime exceptions during layout and scrolling and
 * swallows them instead of crashing.
 */
public final class SafeStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public SafeStaggeredGridLayoutManager(int spanCount){
        super(spanCount);
    }

    @Override
    public final void h0(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only a NullPointerException is caught here. Other exceptions still propagate.
            d1(recycler, state, true);
        } catch (NullPointerException exception) {
            exception.printStackTrace(System.err);
            DescriptorHashUtil.logException(exception);
        }

    }

    @Override
    public final void l0(int i) {
        try {
            // Any exception is logged and ignored.
            super.l0(i);
        } catch (Exception exception) {
            exception.printStackTrace(System.err);
            DescriptorHashUtil.logException(exception);
        }

    }

    @Override
    public final int u0(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // If the call throws, 0 is returned as the scrolled distance, so the list does not move.
        int result = 0;

        try {
            result = this.k1(i, recycler, state);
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
    public final int w0(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Same handling as u0: if the call throws, 0 is returned.
        int result = 0;

        try {
            result = this.k1(i, recycler, state);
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
