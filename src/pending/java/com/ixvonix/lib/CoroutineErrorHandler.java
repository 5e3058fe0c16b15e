/*
 * A coroutine context element registered under ExceptionHandlerKey. handleException does nothing
 * with the exception except call getClass on the view model, which throws NullPointerException if
 * the view model is null.
 */
package com.ixvonix.lib;

public final class CoroutineErrorHandler extends AbstractContextElement implements ExceptionHandler {
    public final BitmapHolder viewModel;

    public CoroutineErrorHandler(BitmapHolder bitmapHolder) {
        super(ExceptionHandlerKey.INSTANCE);
        this.viewModel = bitmapHolder;
    }

    @Override // com.ixvonix.lib.ExceptionHandler
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        this.viewModel.getClass();
    }
}
