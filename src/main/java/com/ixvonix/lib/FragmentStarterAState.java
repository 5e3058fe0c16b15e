package com.ixvonix.lib;

/**
 * The tab pager a badge list page (BadgeQuestListFragment, FragmentStarterB) belongs to, given to
 * the page when the pager makes it.
 */
public final class FragmentStarterAState {
    public final TabPagerAdapter adapter;

    public FragmentStarterAState(TabPagerAdapter adapter) {
        this.adapter = adapter;
    }
}
