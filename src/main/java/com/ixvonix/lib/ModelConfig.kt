package com.ixvonix.lib

/**
 * The owner of the on-device model settings; crash protection is tracked on it.
 */
object ModelConfig
