/*
 * On each invoke call, supplies one object a DiscoverFragment needs: a newly built list adapter
 * with its click listener attached, a one-step change to the lucky flop view model, or the
 * fragment-scoped PaintingTaskViewModel. The kind value is fixed at construction, so one instance
 * always yields the same sort of result.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.util.SparseIntArray;

import androidx.lifecycle.ViewModelProvider;

/**
 * Lazy providers used by {@link DiscoverFragment}, selected by {@code kind}.
 */
public final class DiscoverPageSupplier extends Lambda implements Function0 {

    public final int kind;

    public final DiscoverFragment host;

    // kind values:
    //   0 -> exhibition adapter
    //   1 -> lucky flop adapter
    //   2 -> adds one to the lucky flop view model (Unit)
    //   other -> PaintingTaskViewModel via ViewModelProvider
    public DiscoverPageSupplier(DiscoverFragment host, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DiscoverFragment host = this.host;
        switch (kind) {
            case 0:
                ExhibitionAdapter adapter = new ExhibitionAdapter();
                // Item view type 0 maps to the plain exhibition layout and type 1 to the wallpaper
                // layout; no other types get an entry here.
                int discover_item_exhibition_layout = LayoutRes.discover_item_exhibition_layout;
                LazyValue3 layoutMap = adapter.layoutMap;
                ((SparseIntArray) layoutMap.getValue()).put(0, discover_item_exhibition_layout);
                int discover_item_exhibition_wallpaper_layout = LayoutRes.discover_item_exhibition_wallpaper_layout;
                ((SparseIntArray) layoutMap.getValue()).put(1, discover_item_exhibition_wallpaper_layout);
                // Listener code 17 is given both this adapter and the host fragment.
                adapter.setOnItemClickListener(new DiscoverItemClickListener(17, adapter, host));
                return adapter;
            case 1:
                PaintingTaskBriefAdapter adapter2 = new PaintingTaskBriefAdapter(LayoutRes.discover_item_lucky_flop_layout, null);
                adapter2.setOnItemClickListener(new DiscoverItemClickListener(18, adapter2, host));
                return adapter2;
            case 2:
                int pageIndex = DiscoverFragment.INITIAL_INDEX;
                host.getLuckyFlopViewModel().addEllipseCount(1);
                // Callers get Unit here because this kind exists only for its side effect.
                return Unit.INSTANCE;
            default:
                // ViewModelProvider returns the same instance for the same fragment on later
                // calls, so repeated invokes do not create new view models.
                return (PaintingTaskViewModel) new ViewModelProvider(host).get(PaintingTaskViewModel.class);
        }
    }
}
