package com.ixvonix.lib;

/** Told by the feedback list when the set of checked reasons changes. */
public interface FeedbackListener {
    void onSelectionChanged(int selectedCount);
}
