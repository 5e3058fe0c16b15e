/*
 * Supplies one PaintingTaskListFragment page per entry of items to a ViewPager2 hosted in the
 * given fragment. Each page gets the entry's key as both its list key and its category key. When
 * the host's key_from argument is non-empty, the page also gets that key_from and the host's
 * badge_info. Item ids equal positions, which lets findFragmentAt look pages up by the adapter's
 * fragment tag.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.norsalix.art.tasklist.LibraryTaskData;

import java.io.Serializable;
import java.util.List;

public final class LibraryPagerAdapter extends FragmentStateAdapter {
    public final Fragment fragment;
    public List items;
    public UnaryFunction itemProvider;
    public String deepLinkTaskId;

    public LibraryPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public Fragment createFragment(int i) {
        // A page is built even when items is null or holds nothing for this position; setArguments
        // below is then skipped.
        PaintingTaskListFragment fragment = PaintingTaskListFragmentFactory.newInstance(i, "gallery");
        if (items != null) {
            LibraryTaskData data = (LibraryTaskData) CollectionJoinUtil.getOrNull(i, items);
            if (data != null) {
                Bundle args = new Bundle();
                args.putString("task_list_key", data.getKey());
                args.putString("task_category_key", data.getKey());
                if (FeatureFlags.flagO.booleanValue()) {
                    String deepLinkTaskId = this.deepLinkTaskId;
                    if (deepLinkTaskId != null) {
                        args.putString("key_move_to_task_key", deepLinkTaskId);
                    }
                }
                Fragment fragment_ = this.fragment;
                String string;
                Bundle args_ = null;
                if (fragment_ == null) {
                    args_ = null;
                } else {
                    args_ = fragment_.getArguments();
                }
                // A missing host, missing arguments or missing key_from all fall back to an empty
                // string, which skips the forwarding below.
                if (args_ == null || (string = args_.getString("key_from")) == null) {
                    string = "";
                }
                if (string.length() > 0) {
                    args.putString("key_from", string);
                    Serializable serializable = null;
                    Bundle badgeArgs;
                    if (fragment_ != null && (badgeArgs = fragment_.getArguments()) != null) {
                        serializable = badgeArgs.getSerializable("badge_info");
                    }
                    BadgeInfo badgeInfo = null;
                    // Anything stored under badge_info that is not a BadgeInfo is forwarded as
                    // null.
                    if (serializable instanceof BadgeInfo) {
                        badgeInfo = (BadgeInfo)serializable;
                    }
                    args.putSerializable("badge_info", badgeInfo);
                }
                fragment.setArguments(args);
            }
        }
        // Set on every page, including pages created without item data.
        fragment.callbackHandler = new UiCallbackHandler(this, 23);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // No pages exist while items is null.
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int i) {
        // FragmentStateAdapter tags its fragments "f" + getItemId(position); returning the
        // position keeps that tag equal to "f" + position.
        return i;
    }

    /**
     * Finds and returns the PaintingTaskListFragment at the specified position.
     * This uses the fragment manager to locate the existing fragment.
     *
     * @param position The position of the fragment in the ViewPager2.
     * @return The PaintingTaskListFragment at the specified position, or null if the host
     *         fragment is not added or no such fragment is found.
     */
    public PaintingTaskListFragment findFragmentAt(int position) {
        Fragment fragment = this.fragment;
        PaintingTaskListFragment result = null;
        if (fragment.isAdded()) {
            // Gives null until ViewPager2 has created and added the page for this position, and
            // also while the host fragment is not added.
            Fragment found = fragment.getChildFragmentManager().findFragmentByTag("f" + position);
            if (found instanceof PaintingTaskListFragment) {
                result = (PaintingTaskListFragment) found;
            }
        }
        return result;
    }

    /** Told by the pages when a picture is highlighted (true) or the highlight ends (false). */
    public UnaryFunction onTaskListCallback;
}
