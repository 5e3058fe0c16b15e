package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

/** Runs once the gallery is started: a returning user is welcomed back with its dialog. */
class ContainerStartJob(val fragment: AppFragment, val unused: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = fragment.activity ?: return
        WelcomeOldUserDialogJob(activity, fragment).invoke()
    }
}
