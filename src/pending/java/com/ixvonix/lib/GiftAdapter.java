/*
 * Extends a painting-task list adapter with a header item at position 0 that uses view type 16 and
 * a gift layout, so every underlying item shifts down by one. Each observer registered on the
 * adapter is wrapped before it reaches the parent, and the wrapper is remembered per observer so
 * that unregistering removes the same wrapper.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

public final class GiftAdapter extends PaintingTaskAdapter {

    public final Context context;
    /**
     * Maps each caller's observer to the ObserverWrapper that was actually registered with the
     * parent.
     */
    private final java.util.HashMap<RecyclerView.AdapterDataObserver, RecyclerView.AdapterDataObserver> wrappedObservers = new java.util.HashMap<>();

    public GiftAdapter(Context activity, LifecycleOwner lifecycleOwner) {
        super((Context)activity, false, true, true, true, false, 0, false, 0, lifecycleOwner, false, null, true, 4512);
        this.context = activity;
    }

    // position 0 is the gift header, so every other item shifts by one
    public final int getItemCount() {
        return super.getItemCount()+1;
    }

    public final int getItemViewType(int position) {
        // 16 marks the header; every other position asks the parent using the unshifted position.
        return position == 0 ? 16 : super.getItemViewType(position);
    }

    public final PaintingTaskBrief getBriefAt(int position) {
        // Converts adapter positions back to the parent's indexes, for example 3 to 2; callers
        // should not pass the header position 0.
        return super.getBriefAt(position - 1);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.onBindViewHolder(viewHolder, position);
        boolean isGiftHolder = viewHolder instanceof GiftViewHolder;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 16) {
            // The header layout follows the parent's staggeredEnabled flag and uses the staggered
            // gift layout when that flag is set.
            int layoutId = staggeredEnabled ? LayoutRes.layout_push_staggered_gift_item : LayoutRes.layout_push_gift_item;
            View view = LayoutInflater.from(this.context).inflate(layoutId, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            GiftViewHolder holder = new GiftViewHolder(view);
            Boolean enableSkin = FeatureFlags.enableSkin;
            Intrinsics.checkNotNullExpressionValue(enableSkin, "enableSkin");
            // The skin check runs only when the feature flag is on; the flag is a boxed Boolean
            // that is unboxed here.
            if (enableSkin) {
                AppCompatImageView previewView = (AppCompatImageView) view.findViewById(ResourceIds.iv_preview);
                SkinManager.instance.checkSkin();
            }
            return holder;
        }
        // Every other view type is built by the parent.
        return super.onCreateViewHolder(parent, viewType);
    }

    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        RecyclerView.AdapterDataObserver wrapper = (RecyclerView.AdapterDataObserver)(new ObserverWrapper(observer));
        this.wrappedObservers.put(observer, wrapper);
        super.registerAdapterDataObserver(wrapper);
    }

    public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        RecyclerView.AdapterDataObserver wrapper = this.wrappedObservers.remove(observer);
        // Falls back to the raw observer when no wrapper is recorded for it.
        super.unregisterAdapterDataObserver(wrapper != null ? wrapper : observer);
    }
}
