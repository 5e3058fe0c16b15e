/*
 * Holds three server lists of EventItem, one per JSON key named in its @JsonField annotations. Any
 * of them is null when its key is missing, and EventItemList$$JsonObjectMapper also sets it to
 * null when the key's value is not an array.
 */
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

    @JsonField(name = "cardEventItemList")
    private List<EventItem> cardEventItemList;

    @JsonField(name = "themeEventItemList")
    private List<EventItem> themeEventItemList;

    public List<EventItem> getCardEventItemList() {
        return cardEventItemList;
    }

    public void setCardEventItemList(List<EventItem> cardEventItemList) {
        this.cardEventItemList = cardEventItemList;
    }

    public List<EventItem> getThemeEventItemList() {
        return themeEventItemList;
    }

    public void setThemeEventItemList(List<EventItem> themeEventItemList) {
        this.themeEventItemList = themeEventItemList;
    }

    /**
     * Stores the reference it is given, so later changes to that list show through this object.
     */
    public void setAllEventList(List<EventItem> allEventList) {
        this.allEventList = allEventList;
    }
}
