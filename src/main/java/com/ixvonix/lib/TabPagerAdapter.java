/*
 * Feeds a ViewPager2 with two tab pages, the count taken from TAB_TYPES, which pairs ids 0 and 1
 * with the all and collected labels. Position 0 gets a badge quest list fragment and every other
 * position gets the second fragment type. Each fragment receives an empty argument bundle and a
 * FragmentStarterAState wrapping this adapter, so both fragments reach back through the same
 * object.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public static final List<KeyValuePair> TAB_TYPES = CoroutineLauncher.listOf(new KeyValuePair[]{new KeyValuePair(0, StringResources.all), new KeyValuePair(1, StringResources.collected)});
    public final FragmentActivity activity;
    public BadgeQuestActivityHolder tabListener;

    public TabPagerAdapter(FragmentActivity activity) {
        // The pages are bound to the activity's fragment manager and lifecycle, so they follow
        // that activity rather than a parent fragment.
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    // Creates the fragment for the tab at the given position.
    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        // Only 0 is tested, so any other position, even one past the two tabs, gets the second
        // fragment type.
        if (position == 0) {
            int defaultTab = BadgeQuestListFragment.DEFAULT_SPAN;
            BadgeQuestListFragment badgeQuestListFragment = new BadgeQuestListFragment();
            badgeQuestListFragment.setArguments(new Bundle());
            badgeQuestListFragment.questListController = new FragmentStarterAState(this);
            return badgeQuestListFragment;
        }
        IntentFactory companion = FragmentStarterB.Companion;
        FragmentStarterB fragmentStarterB = new FragmentStarterB();
        fragmentStarterB.setArguments(new Bundle());
        fragmentStarterB.controller = new FragmentStarterAState(this);
        return fragmentStarterB;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return TAB_TYPES.size();
    }
}
