package com.ixvonix.lib

/** Switches a variant build can turn on at run time; the base build leaves them off. */
object RuntimeFlags {
    @JvmField
    var enabled: Boolean = false
}
