package com.ixvonix.lib

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine exception handler picked by kind; kind 1 (the only kind) is silent: a failed child
 * of the client engine's supervisor is dropped, so it does not crash the app.
 */
class CoroutineContextElement(private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
