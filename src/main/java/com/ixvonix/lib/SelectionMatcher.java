package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the checked items that the adapter still lists, so a reason left over from an earlier
 * list is not sent. kind names the caller (3: the feedback submit).
 */
public final class SelectionMatcher implements Function1<Object, Boolean> {
    public final FeedbackListAdapter adapter;
    public final int kind;

    public SelectionMatcher(FeedbackListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        return adapter.items.contains(item);
    }
}
