package com.ixvonix.lib

/** Holds the painting screen's delayed job, so it can be posted and taken back later. */
class DelayedTaskHolder {
    var runnable: Runnable? = null
}
