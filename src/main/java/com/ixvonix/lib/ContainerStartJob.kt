package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the gallery once it is started. This version has no start-up work of its own for
 * it (the start-up popups run through PopupQueue), so it completes at once.
 */
class ContainerStartJob(val fragment: AppFragment, val unused: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
