package com.ixvonix.lib;

/**
 * Ties the month rows of the daily list to their fragment: a month tap expands or collapses that
 * month in the fragment's adapter and rebuilds the list.
 */
public final class DailyListener {
    public final DailyFragment fragment;

    public DailyListener(DailyFragment fragment) {
        this.fragment = fragment;
    }
}
