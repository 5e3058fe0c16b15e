package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The server's answer to a card event request: the event, or null when there is none.
 */
@JsonObject
public class CardEventResponse implements Serializable {
    @JsonField(name = "cardEventInfo")
    CardEventInfo cardEventInfo;

    public CardEventInfo getCardEventInfo() {
        return cardEventInfo;
    }
}
