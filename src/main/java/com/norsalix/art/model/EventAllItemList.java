/*
 * Holds four EventItem lists under separate JSON keys; only eventItemList has a setter, which its
 * mapper uses when parsing.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * All events from the server, by kind: every event, the card events and the theme events.
 */
@JsonObject
public class EventAllItemList implements Serializable {
    /**
     * None of the four list fields has an initializer, so each stays null until something sets it,
     * and toString prints null for it.
     */
    @JsonField(name = "allEventList")
    private List<EventItem> allEventList;

    @JsonField(name = "eventItemList")
    private List<EventItem> eventItemList;

    @JsonField(name = "cardEventItemList")
    private List<EventItem> cardEventItemList;

    @JsonField(name = "themeEventItemList")
    private List<EventItem> themeEventItemList;

    public List<EventItem> getAllEventList() {
        return allEventList;
    }

    public List<EventItem> getEventItemList() {
        return eventItemList;
    }

    public List<EventItem> getCardEventItemList() {
        return cardEventItemList;
    }

    public List<EventItem> getThemeEventItemList() {
        return themeEventItemList;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, and EventItem declares none, so each item
        // appears in the default Object form.
        return "EventAllItemList(allEventList=" + allEventList + ", eventItemList=" + eventItemList
                + ", cardEventItemList=" + cardEventItemList + ", themeEventItemList=" + themeEventItemList + ")";
    }

    /**
     * Stores the list as given, without a copy.
     */
    public void setEventItemList(List<EventItem> eventItemList) {
        this.eventItemList = eventItemList;
    }
}
