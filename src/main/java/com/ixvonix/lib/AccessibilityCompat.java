/*
 * Forwards a minimum interval between content-change accessibility events to an
 * AccessibilityNodeInfo, passing the Duration through unchanged.
 */
package com.ixvonix.lib;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class AccessibilityCompat {
  public static void setMinContentChangeDuration(AccessibilityNodeInfo info, Duration duration) {
    info.setMinDurationBetweenContentChanges(duration);
  }
}
