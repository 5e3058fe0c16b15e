/*
 * Emits true to the fragment's isLoadingState, suspending while emit waits.
 */
package com.ixvonix.lib

suspend fun PaintingTaskListFragment.emitLoadingTrue() {
    val debugEnabled = GlobalConfig.DEBUG_MODE
    isLoadingState.emit(true)
}
