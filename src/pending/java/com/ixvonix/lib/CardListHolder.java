/*
 * Holds a shared state created once when the class loads, seeded with a CardList built from (null,
 * 1, null).
 */
package com.ixvonix.lib;

import com.norsalix.art.model.CardList;

public abstract class CardListHolder {
    public static final StateHolder defaultCards;

    static {
        new CardListFactory(0);
        defaultCards = KtHelpers.stateOf(new CardList(null, 1, null));
    }
}
