package com.ixvonix.lib

/**
 * A job with no result built from a Runnable: subscribing runs it and then tells the observer it
 * completed, or that it failed with what it threw.
 */
class CallableTask(private val action: Runnable) : BaseCompletable() {

    override fun subscribeActual(observer: CompletionObserver) {
        val handle = DisposableReference()
        observer.onSubscribe(handle)
        if (handle.shouldRetry()) {
            return
        }
        try {
            action.run()
        } catch (e: Throwable) {
            Intrinsics.throwIfFatal(e)
            if (!handle.shouldRetry()) {
                observer.onError(e)
            }
            return
        }
        if (!handle.shouldRetry()) {
            observer.onComplete()
        }
    }
}
