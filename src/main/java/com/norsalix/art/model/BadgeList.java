package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The badges from the server.
 */
@JsonObject
public class BadgeList implements Serializable {
    @JsonField(name = "badgeList")
    List<Badge> badgeList;

    public BadgeList() {
        this(new ArrayList<>());
    }

    public BadgeList(List<Badge> badgeList) {
        this.badgeList = badgeList;
    }

    /**
     * The constructor with default arguments: a set bit i of mask takes the default for the
     * i-th parameter instead of the value passed.
     */
    public BadgeList(List<Badge> badgeList, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList<>() : badgeList);
    }

    public List<Badge> getBadgeList() {
        return badgeList;
    }
}
