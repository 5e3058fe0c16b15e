package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The server's answer to a badge event request: the event, or null when there is none.
 */
@JsonObject
public class BadgeEventResponse implements Serializable {
    @JsonField(name = "badgeEventInfo")
    BadgeEventInfo badgeEventInfo;

    public BadgeEventInfo getBadgeEventInfo() {
        return badgeEventInfo;
    }
}
