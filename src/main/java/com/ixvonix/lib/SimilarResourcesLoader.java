package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Requests the similar tasks of one SimilarResourcesViewModel from the content server. The answer
 * goes through ErrorCallbackHolder (kind 10), which filters it off the main thread and hands it
 * to the callback; a failure reaches the callback's error path.
 */
public final class SimilarResourcesLoader implements SuspendAction {
    public final SimilarResourcesViewModel viewModel;
    public final MultiCallback callback;

    public SimilarResourcesLoader(SimilarResourcesViewModel viewModel, MultiCallback callback, Continuation continuation) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ApiClientProvider.instance.getService().getSimilarResource(viewModel.type)
                .enqueue(new ErrorCallbackHolder(10, viewModel, callback));
        return Unit.INSTANCE;
    }
}
