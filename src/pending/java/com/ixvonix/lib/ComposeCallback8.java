/*
 * Declares a callback that takes eight values plus the Compose Composer and an Integer changed
 * argument.
 */
package com.ixvonix.lib;

import androidx.compose.runtime.Composer;

public interface ComposeCallback8 extends LegacyMarker {

   Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Composer composer, Integer changed);
}
