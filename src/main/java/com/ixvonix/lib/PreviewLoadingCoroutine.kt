/*
 * Runs LuckyFlopCountLoader for the given view model on the IO dispatcher and suspends until it
 * returns.
 */
package com.ixvonix.lib

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewLoadingCoroutine(
    private val scope: PaintingTaskViewModel,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            LuckyFlopCountLoader(scope, null).invokeSuspend(Unit)
        }
    }
}
