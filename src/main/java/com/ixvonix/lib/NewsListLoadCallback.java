/*
 * A single function object serves as two observers for a NewsFragment, and the mode given at
 * construction decides which one it is. Mode 0 receives a Set and replaces the fragment's
 * visibleNewsIds with its contents. Any other mode receives a Resource that wraps a news list.
 * When the load succeeds and the list is not empty, it stops the refresh spinner and swaps the
 * adapter's items. On the first such load it scrolls to the item matching newsKey. When deep links
 * are enabled, it also scrolls to the item named by the key_move_to_subpage_key argument and then
 * removes that argument.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.model.NewsInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda so an instance can be passed wherever a one-argument function is
 * expected.
 */
public final class NewsListLoadCallback extends Lambda implements UnaryFunction {
    /**
     * Mode 0 selects the visible-ids handler; every other value selects the news list handler.
     */
    public final int mode;
    public final NewsFragment fragment;

    public NewsListLoadCallback(NewsFragment fragment, int mode) {
        // The arity is 1 because invoke takes exactly one argument.
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        NewsFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                Set set = (Set) p1;
                // The set is cleared before addAll, so ids missing from the new set are dropped
                // rather than merged with the old ones.
                fragment.visibleNewsIds.clear();
                Set itemSet = fragment.visibleNewsIds;
                Intrinsics.s(set, "set");
                itemSet.addAll((Collection) set);
                return Unit.INSTANCE;
            }
            default: {
                Resource resource = (Resource) p1;
                List newsList = (List) resource.data;
                // Loading and error results fall through to the final return without touching the
                // UI, and so do successful results whose data is null.
                if (newsList != null && resource.status == Status.SUCCESS) {
                    Collection collection = (Collection) newsList;
                    // A successful but empty list is ignored as well, so the adapter keeps its old
                    // items and setRefreshing(false) is not called.
                    if (!collection.isEmpty()) {
                        SwipeRefreshLayout refreshLayout = fragment.swipeRefreshLayout;
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        NewsListAdapter adapter = fragment.getNewsAdapter();
                        if (adapter != null) {
                            ArrayList items = adapter.items;
                            // The adapter's own list is cleared and refilled rather than replaced,
                            // and notifyDataSetChanged then rebinds every row.
                            items.clear();
                            items.addAll(collection);
                            adapter.notifyDataSetChanged();
                        }
                        // hasScrolledToTarget is set even when no match is found, so this lookup
                        // runs only on the first successful non-empty load that has a non-empty
                        // newsKey.
                        if (fragment.newsKey.length() > 0 && !fragment.hasScrolledToTarget) {
                            // position of the requested news item, -1 when absent
                            int position = -1;
                            Iterator iterator = newsList.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                if (Intrinsics.j(((NewsInfo) iterator.next()).getId(), fragment.newsKey)) {
                                    position = index;
                                    break;
                                }
                                index++;
                            }
                            // The check position > 0 rejects index 0 as well as -1. For ids [a, b,
                            // c] and newsKey "c", position is 2 and a scroll is posted; for "a",
                            // position is 0 and no scroll is posted.
                            if (position > 0 && position < newsList.size()) {
                                View rootView = fragment.getView();
                                if (rootView != null) {
                                    // The scroll is posted to the root view, so it runs on a later
                                    // pass of the main message loop, after this adapter update has
                                    // returned.
                                    rootView.post(new ScrollToNewsRunnable(fragment, position, 1));
                                }
                            }
                            fragment.hasScrolledToTarget = true;
                        }
                        Boolean deepLinkEnabled = FeatureFlags.enableDeepLink;
                        Intrinsics.s(deepLinkEnabled, "enableDeepLink");
                        // Unlike the newsKey lookup, this block scrolls whenever position != -1,
                        // so a match at index 0 does scroll.
                        if (deepLinkEnabled) {
                            Bundle arguments = fragment.getArguments();
                            if (arguments != null) {
                                String subpageKey = arguments.getString("key_move_to_subpage_key");
                                if (subpageKey == null) {
                                    subpageKey = "";
                                }
                                int position = -1;
                                Iterator iterator = newsList.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    if (Intrinsics.j(((NewsInfo) iterator.next()).getId(), subpageKey)) {
                                        position = index;
                                        break;
                                    }
                                    index++;
                                }
                                if (position != -1) {
                                    View rootView = fragment.getView();
                                    if (rootView != null) {
                                        rootView.post(new ScrollToNewsRunnable(fragment, position, 0));
                                    }
                                }
                                // The argument is removed after one attempt, whether or not it
                                // matched, so later reloads do not scroll to the subpage again.
                                arguments.remove("key_move_to_subpage_key");
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
