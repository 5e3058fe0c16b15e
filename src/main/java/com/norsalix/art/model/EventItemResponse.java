package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The server's answer to the recommended event request: the event item, or null when none is
 * recommended.
 */
@JsonObject
public class EventItemResponse implements Serializable {
    @JsonField(name = "eventItem")
    private EventItem eventItem;

    public EventItem getEventItem() {
        return eventItem;
    }
}
