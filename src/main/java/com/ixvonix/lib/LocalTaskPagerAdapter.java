/*
 * Supplies the pages of a tabbed task list to ViewPager2. The static TAB_PAGES list holds two or
 * three pairs, chosen at class load by a feature flag, and its size is the page count.
 * createFragment builds a fresh fragment for each position and gives it pageHost as its view-state
 * owner. findFragmentAt looks up a page fragment that already exists through the host fragment's
 * child fragment manager.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class LocalTaskPagerAdapter extends FragmentStateAdapter {

    static final int POS_IN_PROGRESS = 0;
    static final int POS_ACHIEVED = 1;
    static final int POS_COLLECTION = 2;
    static final int POS_UGC = 3;

    /**
     * Each entry is built by newTabPage from a position and a string resource, in tab order.
     */
    public static final List TAB_PAGES;

    public final Fragment fragment;

    public static final Lazy PROGRESS_TAB_LABEL;

    public static final Lazy ACHIEVED_TAB_LABEL;

    public static final Lazy COLLECTION_TAB_LABEL;

    public static final Lazy UGC_TAB_LABEL;

    static {
        Boolean enableCollect = FeatureFlags.enableCollect;
        // the collection tab is only shown when collecting is enabled
        TAB_PAGES = enableCollect.booleanValue()
                ? CoroutineLauncher.listOf(new KeyValuePair[]{newTabPage(POS_IN_PROGRESS, StringResources.tab_local_task_list_in_progress), newTabPage(POS_ACHIEVED, StringResources.tab_local_task_list_achieved), newTabPage(POS_COLLECTION, StringResources.tab_local_task_list_collection)})
                : CoroutineLauncher.listOf(new KeyValuePair[]{newTabPage(POS_IN_PROGRESS, StringResources.tab_local_task_list_in_progress), newTabPage(POS_ACHIEVED, StringResources.tab_local_task_list_achieved)});

        // Each label is a lazy value created through CoroutineLauncher.lazy, each with a different
        // AnimationFactory constant.
        PROGRESS_TAB_LABEL = CoroutineLauncher.lazy(AnimationFactory.TYPE_5);
        ACHIEVED_TAB_LABEL = CoroutineLauncher.lazy(AnimationFactory.TYPE_4);
        COLLECTION_TAB_LABEL = CoroutineLauncher.lazy(AnimationFactory.TYPE_3);
        UGC_TAB_LABEL = CoroutineLauncher.lazy(AnimationFactory.TYPE_6);

    }

    public LocalTaskPagerAdapter(Fragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;

        KeyValuePair tabPage;
        // Positions outside TAB_PAGES fall back to its first entry, so the cases that read a page
        // number always have a pair; for example, position 7 reaches the default case with entry
        // 0's value.
        if (position >= 0 && position < TAB_PAGES.size()) {
            tabPage = (KeyValuePair) TAB_PAGES.get(position);
        } else {
            tabPage = (KeyValuePair) TAB_PAGES.get(0);
        }

        // The switch keys on the raw position, not on the pair, so the case order must match the
        // order of entries in TAB_PAGES.
        switch (position) {
            case POS_IN_PROGRESS: {
                // The second component of the pair, read as a Number, is stored in the fragment's
                // arguments as its page number.
                int pageNumber = ((Number) tabPage.second).intValue();
                TaskListFragment taskFragmentX = new TaskListFragment();
                Bundle arguments = new Bundle();
                arguments.putInt("extra_page_number", pageNumber);
                taskFragmentX.setArguments(arguments);
                taskFragmentX.viewStateOwner = pageHost;
                // Both task-list tabs get FragmentCallback id 0 as skipAnimation, while the
                // collection tab below gets id 1 as its delete notifier.
                taskFragmentX.skipAnimation = new FragmentCallback(this, 0);
                fragment = taskFragmentX;
            }
            break;
            case POS_ACHIEVED: {
                int pageNumber = ((Number) tabPage.second).intValue();
                TaskListFragment taskFragmentX = new TaskListFragment();
                Bundle arguments = new Bundle();
                arguments.putInt("extra_page_number", pageNumber);
                taskFragmentX.setArguments(arguments);
                taskFragmentX.viewStateOwner = pageHost;
                taskFragmentX.skipAnimation = new FragmentCallback(this, 0);
                fragment = taskFragmentX;
            }
            break;
            case POS_COLLECTION: {
                PaintingTaskListFragment paintingFragment = PaintingTaskListFragmentFactory.newInstance(-1, "collect");
                paintingFragment.viewStateOwner = pageHost;
                paintingFragment.deleteNotifier = new FragmentCallback(this, 1);
                fragment = paintingFragment;
            }
            break;
            case POS_UGC: {
                // Unlike the collection page, this upload page gets no delete notifier.
                PaintingTaskListFragment paintingFragment = PaintingTaskListFragmentFactory.newInstance(-1, "ugc upload");
                paintingFragment.viewStateOwner = pageHost;
                fragment = paintingFragment;
            }
            break;
            // Builds the same kind of task list as the first two tabs, but sets no skipAnimation
            // callback.
            default: {
                int pageNumber = ((Number) tabPage.second).intValue();
                TaskListFragment taskFragmentX = new TaskListFragment();
                Bundle arguments = new Bundle();
                arguments.putInt("extra_page_number", pageNumber);
                taskFragmentX.setArguments(arguments);
                taskFragmentX.viewStateOwner = pageHost;
                fragment = taskFragmentX;
            }
            break;
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return TAB_PAGES.size();
    }

    /**
     * Returns null when the host fragment is not added, which also avoids calling
     * getChildFragmentManager on a detached fragment. Otherwise it looks for the tag "f" plus the
     * position, the tag FragmentStateAdapter gives its fragments while item ids equal positions.
     */
    public final Fragment findFragmentAt(int position) {
        Fragment fragment = null;
        if (this.fragment.isAdded()) {
            String tag = StringHelper.concat("f", position);
            fragment = this.fragment.getChildFragmentManager().findFragmentByTag(tag);
        }
        return fragment;
    }

    private static KeyValuePair newTabPage(Integer position, Integer titleRes) {
        return new KeyValuePair(position, titleRes);
    }

    public UnaryFunction pageCallback;
    /**
     * createFragment hands this to every fragment it builds, so pages created while it is still
     * null receive null as their owner.
     */
    public ConfigHolder2 pageHost;


}
