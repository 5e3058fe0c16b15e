/*
 * Extends PaintingTaskAdapter with an optional banner row for one BadgeInfo, shown at position 0.
 * While currentBanner is set, getItemCount adds one and getItemViewType reports type 26 for row 0.
 * getBriefAt shifts positions back by one, so later rows still map to the parent's briefs, and
 * onCreateViewHolder inflates the banner layout for type 26. onBindViewHolder fills the banner
 * with its image, name and progress, and setBadgeInfo swaps the banner and redraws the whole list.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

public final class BadgeTaskAdapter extends PaintingTaskAdapter {
    public final Context context;

    public BadgeInfo currentBanner;
    public BannerClickListener2 clickListener;

    public BadgeTaskAdapter(Context context, LifecycleOwner lifecycleOwner) {
        super(context, false, true, true, true, true, 0, false, 0, lifecycleOwner, false, null, Flags.wallpaperEnabled);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        int result = super.getItemCount();
        // With 5 briefs and a banner set this returns 6; with no banner it returns 5.
        return result + (currentBanner == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (currentBanner != null) {
            if (position == 0) {
                return 26;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public PaintingTaskBrief getBriefAt(int position) {
        // With a banner, list position 3 maps to brief 2; without one, positions pass through
        // unchanged.
        position -= currentBanner == null ? 0 : 1;
        return super.getBriefAt(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.t(viewHolder, "viewHolder");
        super.onBindViewHolder(viewHolder, position);
        if (viewHolder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
            BadgeInfo badgeInfo = currentBanner;
            if (badgeInfo != null) {
                // The image is loaded only when com.facebook.appevents.g.y accepts the item view's
                // context; the title, progress and click handler are set either way.
                if (com.facebook.appevents.g.y(bannerViewHolder.itemView.getContext())) {
                    Glide.with(bannerViewHolder.itemView.getContext()).load(badgeInfo.img).into(bannerViewHolder.ivBanner);
                }
                bannerViewHolder.tvTitle.setText(badgeInfo.name);
                int progress = badgeInfo.getProgress();
                int max = badgeInfo.getTarget();
                // Max is set before progress because ProgressBar clamps progress to its current
                // max; progress 8 against an old max of 5 would be stored as 5.
                bannerViewHolder.progressBar.setMax(max);
                bannerViewHolder.progressBar.setProgress(progress);
                bannerViewHolder.tvProgress.setText(String.valueOf(progress));
                bannerViewHolder.tvTotal.setText(bannerViewHolder.itemView.getContext().getString(StringResources.over_n, max));
                bannerViewHolder.itemView.setOnClickListener(new BannerItemClickListener(0, bannerViewHolder, badgeInfo));
                String tag = AnalyticsConstants.TAG;
                // Logged on every bind of the banner, so each rebind after setBadgeInfo logs the
                // event again.
                Analytics2.logEventWithParam("from", "category_banner", "BadgeTask_Entry_show");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.t(parent, "parent");
        if (viewType == 26) {
            View inflatedView = LayoutInflater.from(context).inflate(LayoutRes.layout_badge_quest_task_list_banner, parent, false);
            Intrinsics.s(inflatedView, "view");
            // The holder receives clickListener's value at creation, so assigning clickListener
            // later leaves existing banner holders unchanged.
            return new BannerViewHolder(inflatedView, this.clickListener);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /** Tapping a locked badge task (the list sends the user to the paywall). */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onUnlockClickListener;

    /** Sets the badge shown as the list's banner (null removes the banner). */
    public void setBadgeInfo(BadgeInfo badgeInfo) {
        currentBanner = badgeInfo;
        // Refreshes the whole list, because adding or removing the banner shifts every other row
        // by one.
        notifyDataSetChanged();
    }
}
