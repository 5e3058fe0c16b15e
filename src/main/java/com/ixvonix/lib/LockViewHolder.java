/*
 * Holds one list row's views: a group id label, a circular progress view, and a lock overlay that
 * stays an uninflated ViewStub until the row is first shown locked. updateLockState then inflates
 * the overlay once and sets its icon and progress bar on each call.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.CircularProgressView;

/**
 * View holder for a group item with a lazily inflated lock overlay.
 */
public final class LockViewHolder extends RecyclerView.ViewHolder {

    public final TextView groupIdView;
    public final CircularProgressView progressView;
    public final ViewStub lockStub;
    public View lockView;
    public AppCompatImageView lockIcon;
    public ProgressBar lockProgress;

    public LockViewHolder(View itemView) {
        super(itemView);
        groupIdView = itemView.findViewById(ResourceIds.tv_group_id);
        progressView = itemView.findViewById(ResourceIds.progress_view);
        lockStub = itemView.findViewById(ResourceIds.stub_lock);
    }

    public final void updateLockState(boolean isLocked, boolean canUseAd) {
        // Inflation happens only on the first locked call; later calls reuse lockView. While a row
        // has never been locked, both lock fields stay null, and the null checks below skip them.
        if (isLocked && lockView == null) {
            lockView = lockStub.inflate();
            lockIcon = lockView != null ? lockView.findViewById(ResourceIds.iv_lock) : null;
            lockProgress = lockView != null ? lockView.findViewById(ResourceIds.lock_progress_bar) : null;
        }
        if (lockIcon != null) lockIcon.setVisibility(isLocked ? View.VISIBLE : View.GONE);
        if (lockProgress != null) {
            // The bar shows only when locked and canUseAd are both true; locked with canUseAd
            // false shows just the icon.
            lockProgress.setVisibility(isLocked && canUseAd ? View.VISIBLE : View.GONE);
        }
    }
}
