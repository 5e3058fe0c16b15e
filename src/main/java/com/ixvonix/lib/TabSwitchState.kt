package com.ixvonix.lib

/** While locked, the gallery's tabs keep their selection (a guide or highlight is on screen). */
object TabSwitchState {
    @JvmField
    var locked = false
}
