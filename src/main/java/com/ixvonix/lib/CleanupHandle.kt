package com.ixvonix.lib

/** Something the painting screen has to let go of when it is destroyed. */
interface CleanupHandle {
    fun release()
}
