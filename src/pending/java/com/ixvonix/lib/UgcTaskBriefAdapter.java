/*
 * Adapts the painting task list for user-made tasks. It adds like counts and icons, an optional
 * upload header row, and a wrapping layer around data observers. The header and localMode flags
 * are fixed in the constructor, with the header off and local layouts on. While the header is
 * shown, row 0 is the header and each later row maps to the brief one index earlier, so
 * getItemViewType, getItemCount and getBriefAt must change together. When RegionProvider.available
 * is false the list reports no rows.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

public final class UgcTaskBriefAdapter extends PaintingTaskAdapter {
    public ActivityHostHolder uploadListener;
    public final Context context;
    private final java.util.HashMap<RecyclerView.AdapterDataObserver, RecyclerView.AdapterDataObserver> wrappedObservers = new java.util.HashMap<>();
    public final boolean localMode;
    public final boolean showUploadHeader;

    public UgcTaskBriefAdapter(Context context) {
        super(context, true, true, false, false, false, 0, false, 0, null, false, null, false, 13216);
        this.context = context;
        this.localMode = true;
        this.showUploadHeader = false;
    }

    @Override
    public final PaintingTaskBrief getBriefAt(int position) {
        // With the header, position 3 reads brief 2; without it, the position is used as is.
        if (this.showUploadHeader) {
            return super.getBriefAt(position - 1);
        }
        return super.getBriefAt(position);
    }

    @Override
    public final int getItemViewType(int position) {
        if (!this.showUploadHeader || position != 0) {
            // Type 6 is a task row and type 5 the upload header; onCreateViewHolder switches on
            // the same two numbers.
            return 6;
        }
        return 5;
    }

    @Override
    public final int getItemCount() {
        if (!RegionProvider.available) {
            return 0;
        }
        return this.showUploadHeader ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        e62.t(viewHolder, "viewHolder");
        // The parent binds first; for like rows, the count text and icon it set are then
        // overwritten here.
        super.onBindViewHolder(viewHolder, position);
        if (viewHolder instanceof LikeViewHolder) {
            PaintingTaskBrief briefAt = getBriefAt(position);
            if (briefAt != null) {
                // A liked task shows at least one like, counting the user's own like when not already included.
                int likes = briefAt.getUgcLiked()
                        ? (briefAt.getUgcOwn() ? (briefAt.getLikes() >= 1 ? briefAt.getLikes() : 1) : 1 + briefAt.getLikes())
                        : briefAt.getLikes();
                LikeViewHolder likeHolder = (LikeViewHolder) viewHolder;
                likeHolder.likeCount.setText(String.valueOf(likes));
                likeHolder.likeIcon.setImageResource(briefAt.getUgcLiked() ? DrawableIds3.ic_like_liked : DrawableIds3.ic_like_normal);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        e62.t(parent, "parent");
        Context context = this.context;
        if (viewType == 5) {
            view = LayoutInflater.from(context).inflate(LayoutRes.layout_ugc_upload_item, parent, false);
            e62.s(view, "from(context).inflate(R.…load_item, parent, false)");
            // uploadListener is read when the header view is created, so it has to be set before
            // the header is laid out; later changes do not reach headers already built.
            ActivityHostHolder host = this.uploadListener;
            EmptyViewHolder emptyViewHolder = new EmptyViewHolder(view);
            view.setOnClickListener(new TaggedClickListener(host, 22));
            return emptyViewHolder;
        } else if (viewType != 6) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            int layoutResId = this.localMode ? LayoutRes.layout_local_ugc_task_brief_item : LayoutRes.layout_ugc_task_brief_item;
            View view2 = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            e62.s(view2, "from(context).inflate(layoutResId, parent, false)");
            PaintingTaskListener2 listener = this.listener;
            return new LikeViewHolder(view2, listener);
        }
    }

    @Override
    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        e62.t(observer, "observer");
        // Each observer is registered through a wrapper, and the map keeps the pairing so
        // unregister can remove the wrapper the parent actually holds. An observer with no
        // recorded wrapper is passed through unchanged.
        RecyclerView.AdapterDataObserver wrapper = new ObserverWrapper(observer);
        this.wrappedObservers.put(observer, wrapper);
        super.registerAdapterDataObserver(wrapper);
    }

    @Override
    public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        RecyclerView.AdapterDataObserver wrapper = this.wrappedObservers.remove(observer);
        super.unregisterAdapterDataObserver(wrapper != null ? wrapper : observer);
    }
}
