package com.ixvonix.lib;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.List;

/**
 * Puts the loaded events into the event history list and hides its loading view. Kind 0 observes
 * the card events and kind 1 the puzzle events; both are shown the same way.
 */
public final class EventHistoryObserver implements Observer {
    public final CardEventHistoryFragment fragment;
    public final int kind;

    public EventHistoryObserver(CardEventHistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        EventHistoryAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.events = value instanceof List ? (List) value : Collections.emptyList();
            adapter.notifyDataSetChanged();
        }
        View loading = fragment.loadingView;
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }
}
