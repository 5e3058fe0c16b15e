/*
 * Single-method contract for objects that can hand back a TimeMark.
 */
package com.ixvonix.lib;

import kotlin.time.TimeMark;

public interface TimeSource {
    TimeMark getSource();
}
