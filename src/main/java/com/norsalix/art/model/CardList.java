package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cards (pictures) of a card event.
 */
@JsonObject
public class CardList implements Serializable {
    @JsonField(name = "cardList")
    private List<PaintingTaskBrief> cardList;

    public CardList() {
        this(new ArrayList<>());
    }

    public CardList(List<PaintingTaskBrief> cardList) {
        this.cardList = cardList;
    }

    /**
     * The constructor with default arguments: a set bit i of mask takes the default for the
     * i-th parameter instead of the value passed.
     */
    public CardList(List<PaintingTaskBrief> cardList, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList<>() : cardList);
    }

    public List<PaintingTaskBrief> getCardList() {
        return cardList;
    }
}
