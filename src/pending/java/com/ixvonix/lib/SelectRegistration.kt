/*
 * Holds the state of one clause registered with a Selector: its callbacks, the block to run, and a
 * pending handle and index that are filled in after registration. dispose releases that handle,
 * and invokeBlock runs the block.
 */
package com.ixvonix.lib

class SelectRegistration(
    @JvmField val select: Selector,
    @JvmField val value: Any?,
    @JvmField val registerFn: (Any?, Any?, Any?) -> Any?,
    @JvmField val processFn: (Any?, Any?, Any?) -> Any?,
    clauseType: Marker,
    clauseBlock: Any,
    @JvmField val onCancelFn: (Any?, Any?, Any?) -> Any?,
) {

    @JvmField
    val clauseType: Any? = clauseType

    @JvmField
    val clauseBlock: Any? = clauseBlock

    @JvmField
    var pendingHandle: Any? = null

    /*
     * -1 until the clause has been registered at a position.
     */
    @JvmField
    var index = -1

    /**
     * A CancellableSegment handle gets this clause's index and the selector's context; any other
     * Disposable is disposed, and a null handle does nothing.
     */
    fun dispose() {
        val dh = pendingHandle
        if (dh is CancellableSegment) {
            dh.onCancellation(index, select.context)
        } else {
            (dh as? Disposable)?.dispose()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeBlock(argument: Any?): Any? {
        val clauseType = clauseType
        val clauseBlock = clauseBlock
        // the no-argument marker selects the block that takes no parameter
        return if (clauseType === SelectMarkers.NO_ARGUMENT) {
            (clauseBlock as suspend () -> Any?).invoke()
        } else {
            (clauseBlock as suspend (Any?) -> Any?).invoke(argument)
        }
    }
}
