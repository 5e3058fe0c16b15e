/*
 * Implements several Kotlin one-argument callbacks for the search screen in one class, with the
 * constructor's stage picking which one invoke runs and every branch acting on the shared
 * SearchActivity. Stage 0 takes a loaded list, stores it on the activity and the adapter, and
 * opens any brief that was waiting for it. Stages 1 and 2 take a Boolean and redraw the result
 * list. Any other stage handles the back-press callback. Each call returns Unit, as Kotlin
 * function types expect.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.model.HotWord;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class SearchActivityAction extends Lambda implements UnaryFunction {
    /**
     * Selects the branch of invoke: 0 for a list result, 1 and 2 for a Boolean state change,
     * anything else for back press; it is fixed at construction.
     */
    public final int stage;
    public final SearchActivity activity;

    public SearchActivityAction(SearchActivity searchActivity, int i) {
        // Arity 1 tells the Kotlin runtime this lambda takes one argument, matching
        // invoke(Object).
        super(1);
        this.stage = i;
        this.activity = searchActivity;
    }

    /**
     * Redraws the search results after a subscription or ad-removal change and does nothing when
     * no adapter exists yet.
     */
    public final void onAdStateChanged(Boolean bool) {
        int i = this.stage;
        SearchActivity activity = this.activity;
        switch (i) {
            case 1:
                RecyclerView.Adapter adapter = activity.searchAdapter;
                if (adapter != null) {
                    // The null check runs only when an adapter exists, so a null Boolean throws
                    // with an adapter and passes silently without one.
                    Intrinsics.checkNotNullExpressionValue(bool, "isSubscribed");
                    bool.booleanValue();
                }
                adapter = activity.searchAdapter;
                if (adapter != null) {
                    // Redraws every row at once; no per-item change is worked out.
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                adapter = activity.searchAdapter;
                if (adapter != null) {
                    Intrinsics.checkNotNullExpressionValue(bool, "isRemoveAd");
                    bool.booleanValue();
                }
                adapter = activity.searchAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SearchActivity activity = this.activity;
        String name = null;
        int i = this.stage;
        switch (i) {
            case 0:
                List list = (List) obj;
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullExpressionValue(list, "it");
                        // The list is stored on the activity even when the adapter is null, so it
                        // is kept before the adapter is created.
                        activity.pendingItems = list;
                        SearchResultAdapter adapter = activity.searchAdapter;
                        if (adapter != null) {
                            adapter.unlockedTasks = list;
                            adapter.notifyDataSetChanged();
                        }
                        // A brief selected before the list arrived is opened now and then set to
                        // null, so it opens once; with none selected nothing opens.
                        PaintingTaskBrief paintingTaskBrief = activity.selectedBrief;
                        if (paintingTaskBrief != null) {
                            activity.openTask(paintingTaskBrief);
                            activity.selectedBrief = null;
                            break;
                        }
                        break;
                    default:
                        TextView textView = activity.searchInput;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etSearchView");
                            throw null;
                        }
                        if (list != null) {
                            HotWord w = (HotWord) CollectionJoinUtil.randomElement((Collection) list, kotlin.random.Random.Default);
                            if (w != null) {
                                name = w.getName();
                            }
                        }
                        textView.setText(name);
                        break;
                }
                break;
            case 1:
                onAdStateChanged((Boolean) obj);
                break;
            case 2:
                onAdStateChanged((Boolean) obj);
                break;
            default:
                // Back press: leave search mode if a query is shown, otherwise close the screen
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                // A null input here raises Kotlin's uninitialized-property error under the name
                // etSearchView, so the view must be bound before back press.
                AppCompatEditText searchInput = activity.searchInput;
                if (searchInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etSearchView");
                    throw null;
                }
                BadgeDialogFactory.hideKeyboard(activity, searchInput);
                // The query is read from the adapter, not the text field, and a blank or
                // whitespace-only query falls through to finish().
                if (activity.enableSearch) {
                    SearchResultAdapter searchResultAdapter = activity.searchAdapter;
                    if (searchResultAdapter != null) {
                        String str = searchResultAdapter.searchQuery;
                        if (!StringUtils.isBlank(str)) {
                            TextView textView2 = activity.searchInput;
                            if (textView2 != null) {
                                // The text is cleared first, then recentSearches is copied into
                                // the adapter's own list with clear and addAll rather than shared,
                                // and the adapter is reset with updateMode(null).
                                textView2.setText("", TextView.BufferType.NORMAL);
                                SearchResultAdapter adapter2 = activity.searchAdapter;
                                if (adapter2 != null) {
                                    ArrayList list2 = activity.recentSearches;
                                    Intrinsics.checkNotNullParameter(list2, "list");
                                    ArrayList list3 = adapter2.recentQueries;
                                    list3.clear();
                                    list3.addAll(list2);
                                    adapter2.updateMode(null);
                                    adapter2.notifyDataSetChanged();
                                }
                                RecyclerView mRvSearch = activity.searchList;
                                if (mRvSearch != null) {
                                    // Scrolls to the top and runs an empty search with the current
                                    // filters; the break skips finish(), so the screen stays open.
                                    mRvSearch.scrollToPosition(0);
                                    if (activity.model != null) {
                                        activity.model.search("", activity.searchFilters);
                                        break;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("model");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mRvSearch");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("etSearchView");
                            throw null;
                        }
                    }
                }
                // Reached when search is disabled, the adapter is missing or the query is blank.
                activity.finish();
                break;
        }
        return unit;
    }
}
