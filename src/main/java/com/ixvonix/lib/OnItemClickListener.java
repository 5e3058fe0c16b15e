package com.ixvonix.lib;

/**
 * Click on one word of a MultipleTextViewGroup; receives the word.
 */
public interface OnItemClickListener {
    void onItemClick(String name);
}
