package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

import com.norsalix.art.model.NewsInfo;

import java.util.Objects;

/**
 * Tells the news list which posts are the same: a post is the same item when its id is the same,
 * and unchanged when it is the same post object or an equal one.
 */
public final class NewsDiffCallback extends DiffUtil.ItemCallback<NewsInfo> {
    @Override
    public boolean areItemsTheSame(NewsInfo oldItem, NewsInfo newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(NewsInfo oldItem, NewsInfo newItem) {
        return oldItem == newItem || oldItem.equals(newItem);
    }
}
