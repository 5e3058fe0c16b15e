package com.ixvonix.lib

/**
 * The flow operators' markers (kotlinx.coroutines.flow.internal's NULL, DONE and UNINITIALIZED,
 * which are internal): NULL stands for a null value in a channel, DONE for a finished upstream,
 * UNINITIALIZED for "no value yet". Compared by identity only.
 */
object FlowSymbols {
    @JvmField val NULL: Any = Symbol("NULL", 0, 0)
    @JvmField val DONE: Any = Symbol("DONE", 0, 0)
    @JvmField val UNINITIALIZED: Any = Symbol("UNINITIALIZED", 0, 0)
}
