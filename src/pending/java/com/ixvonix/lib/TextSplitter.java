/*
 * Splits text into an unmodifiable list of strings: on(c) builds a splitter around a
 * single-character filter, and split drains a TextSequenceHolder iterator built from the strategy,
 * this splitter and the text.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextSplitter {
    public final int limit;
    public final DelegatingOperation strategy;
    public final CharFilter trimmer;

    public TextSplitter(DelegatingOperation strategy) {
        CharFilter charFilter = CharFilters.DEFAULT;
        int maxParts = Integer.MAX_VALUE;
        this.strategy = strategy;
        this.trimmer = charFilter;
        // The limit is fixed at Integer.MAX_VALUE and the trimmer at CharFilters.DEFAULT.
        this.limit = maxParts;
    }

    public static TextSplitter on(char c) {
        return new TextSplitter(new DelegatingOperation(new SingleCharFilter(c), 20));
    }

    public final List split(CharSequence charSequence) {
        // Null text throws NullPointerException here, before any iterator is made.
        charSequence.getClass();
        DelegatingOperation strategy = this.strategy;
        strategy.getClass();
        SplitIterator iterator = new TextSequenceHolder(strategy, this, charSequence);
        ArrayList arrayList = new ArrayList();
        while (iterator.hasMore()) {
            arrayList.add((String) iterator.nextItem());
        }
        return Collections.unmodifiableList(arrayList);
    }
}
