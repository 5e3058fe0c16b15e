package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

/**
 * What a badge row of the quest list needs when tapped: the activity whose fragment manager shows
 * the badge's quest dialog, and the list fragment that the dialog reports back to.
 */
public final class BadgeParentHolder {
    public final FragmentActivity parentActivity;
    public final BadgeQuestListFragment callback;

    public BadgeParentHolder(FragmentActivity parentActivity, BadgeQuestListFragment callback) {
        this.parentActivity = parentActivity;
        this.callback = callback;
    }
}
