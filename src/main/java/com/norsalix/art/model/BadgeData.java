/*
 * Wraps one Badge in a private field that the mapper reaches only through getBadge and setBadge.
 * It is null when none was sent or the value was not an object.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * Server answer holding one badge.
 */
@JsonObject
public class BadgeData implements Serializable {
    @JsonField(name = "badge")
    private Badge badge;

    public Badge getBadge() {
        return badge;
    }

    public void setBadge(Badge badge) {
        this.badge = badge;
    }
}
