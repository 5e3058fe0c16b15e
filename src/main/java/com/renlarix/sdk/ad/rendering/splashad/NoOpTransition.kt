/*
 * A single shared no-argument callback whose invocation has no effect.
 */
package com.renlarix.sdk.ad.rendering.splashad

internal object NoOpTransition : Function0<Unit> {
    // Intentionally does nothing
    override fun invoke() {
    }
}
