package com.ixvonix.lib;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The header row of a badge's quest list: the badge images, name, description and task progress,
 * the two rewards (hints and ad tickets) with their claim buttons, and the link to the other
 * badges. The reward buttons claim through the launch context; without one they only log.
 */
public final class BannerHost extends RecyclerView.ViewHolder {
    public final boolean showOtherBadges;
    public final TaskLaunchContext launchContext;
    /** The id of the badge shown, set when the row is bound. */
    public String badgeKey;

    public final AppCompatImageView primaryBadgeImage;
    public final AppCompatImageView secondaryBadgeImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final ProgressBar progressBar;
    public final AppCompatTextView progressText;
    public final AppCompatTextView targetText;
    public final View incompleteView;
    public final View rewardTitle;
    public final View rewardContainer;
    public final View firstRewardButton;
    public final AppCompatImageView firstRewardIcon;
    public final AppCompatTextView firstRewardCountText;
    public final View secondRewardButton;
    public final AppCompatImageView secondRewardIcon;
    public final AppCompatTextView secondRewardCountText;
    public final View otherBadgeView;
    public final View loadingView;

    public BannerHost(View itemView, boolean showOtherBadges, TaskLaunchContext launchContext) {
        super(itemView);
        // The header spans both columns of the badge's staggered picture list.
        if (itemView.getLayoutParams() instanceof androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams) {
            ((androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams()).setFullSpan(true);
        }
        this.showOtherBadges = showOtherBadges;
        this.launchContext = launchContext;
        this.primaryBadgeImage = (AppCompatImageView) find(itemView, ResourceIds.iv_badge, "iv_badge");
        this.secondaryBadgeImage = (AppCompatImageView) find(itemView, ResourceIds.iv_badge_icon, "iv_badge_icon");
        this.titleText = (AppCompatTextView) find(itemView, ResourceIds.tv_title, "tv_title");
        this.descriptionText = (AppCompatTextView) find(itemView, ResourceIds.tv_description, "tv_description");
        this.progressBar = (ProgressBar) find(itemView, ResourceIds.progress_bar, "progress_bar");
        this.progressText = (AppCompatTextView) find(itemView, ResourceIds.tv_progress, "tv_progress");
        this.targetText = (AppCompatTextView) find(itemView, ResourceIds.tv_target_count, "tv_target_count");
        this.incompleteView = find(itemView, ResourceIds.v_reward_mask, "v_reward_mask");
        // The reward title and container may be left out of a layout; the binder checks them.
        this.rewardTitle = itemView.findViewById(ResourceIds.tv_reward_tip);
        this.rewardContainer = itemView.findViewById(ResourceIds.view_reward_list);
        this.firstRewardButton = find(itemView, ResourceIds.cl_reward_hint, "cl_reward_hint");
        this.firstRewardIcon = (AppCompatImageView) find(itemView, ResourceIds.iv_reward_hint, "iv_reward_hint");
        this.firstRewardCountText = (AppCompatTextView) find(itemView, ResourceIds.tv_hint_reward_count, "tv_hint_reward_count");
        this.secondRewardButton = find(itemView, ResourceIds.cl_reward_ad_ticket, "cl_reward_ad_ticket");
        this.secondRewardIcon = (AppCompatImageView) find(itemView, ResourceIds.iv_reward_ad_ticket, "iv_reward_ad_ticket");
        this.secondRewardCountText = (AppCompatTextView) find(itemView, ResourceIds.tv_ad_ticket_reward_count, "tv_ad_ticket_reward_count");
        this.otherBadgeView = find(itemView, ResourceIds.view_other_badge, "view_other_badge");
        this.loadingView = find(itemView, ResourceIds.loading_view, "loading_view");
    }

    private static View find(View itemView, int id, String name) {
        View view = itemView.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id." + name + ")");
        return view;
    }

    /** The badge detail page this banner acts on, once it is open. */
    public BadgeDialogCallback dialogCallback;
}
