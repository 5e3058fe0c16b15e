package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Plural resource ids for the time units of the news dates ("5 minutes").
 */
public abstract class TimePluralIds {
    public static int second = R.plurals.second;
    public static int minute = R.plurals.minute;
    public static int hour = R.plurals.hour;
}
