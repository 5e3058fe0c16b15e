/*
 * Holder for a task-brief list item that also looks up a like icon and a like-count text view
 * once, when it is built.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class LikeViewHolder extends TaskBriefViewHolder {
    public final AppCompatImageView likeIcon;
    public final AppCompatTextView likeCount;

    public LikeViewHolder(View itemView, PaintingTaskListener2 listener) {
        super(itemView, listener, 0);
        View view = itemView.findViewById(ResourceIds.iv_like);
        // These checks throw if the item layout lacks iv_like or tv_like_count, so the layout must
        // contain both.
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.iv_like)");
        this.likeIcon = (AppCompatImageView) view;
        view = itemView.findViewById(ResourceIds.tv_like_count);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_like_count)");
        this.likeCount = (AppCompatTextView) view;
    }
}
