package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * All events from the server.
 */
@JsonObject
public class EventItemList implements Serializable {
    @JsonField(name = "allEventList")
    private List<EventItem> allEventList;

    public List<EventItem> getAllEventList() {
        return allEventList;
    }
}
