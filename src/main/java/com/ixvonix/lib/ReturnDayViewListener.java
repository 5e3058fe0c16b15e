package com.ixvonix.lib;

/**
 * Listener type of AchievementReturnDayView (the view keeps none).
 */
public interface ReturnDayViewListener {
}
