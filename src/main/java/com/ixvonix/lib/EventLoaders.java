package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of the debug screen's event list (EventReportActivity.events): the list of
 * name/value pairs starts empty; AnalyticsLogger.send adds each event while reporting is on.
 */
public final class EventLoaders {
    public static final Function0<List<KeyValuePair>> eventList = ArrayList::new;

    private EventLoaders() {
    }
}
