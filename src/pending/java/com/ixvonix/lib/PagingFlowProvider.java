/*
 * Exposes the view model's paging source as a flow. getPagingFlow wraps that source in an
 * IndexedFlow at index 0 and returns what PlatformBitmaps.map builds from it and the given
 * continuation.
 */
package com.ixvonix.lib;

public final class PagingFlowProvider implements ResourceFactory {
    public final PagingViewModel viewModel;

    public PagingFlowProvider(PagingViewModel pagingViewModel) {
        this.viewModel = pagingViewModel;
    }

    @Override // com.ixvonix.lib.ResourceFactory
    public final Object getPagingFlow(BitmapLoadContinuation bitmapLoadContinuation) {
        PagingSourceHolder pagingSource = this.viewModel.pagingSource;
        return PlatformBitmaps.map(new IndexedFlow(pagingSource, 0), bitmapLoadContinuation);
    }
}
