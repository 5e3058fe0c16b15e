package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Counters per picture id, sent to the server as the event report.
 */
@JsonObject
public class EventReport implements Serializable {
    @JsonField(name = "events")
    private Map<String, ReportEventItem> events = new HashMap<>();

    public Map<String, ReportEventItem> getEvents() {
        return events;
    }
}
