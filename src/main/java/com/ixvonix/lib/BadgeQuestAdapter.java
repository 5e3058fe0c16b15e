/*
 * Extends the painting-task adapter with a badge header row at position 0. The item count grows by
 * one, view type 27 marks the header, and getBriefAt shifts positions down by one so the inherited
 * rows still line up. onBindViewHolder lets the parent bind first. It then fills the header from
 * the current BadgeInfo, or starts a coroutine that binds a badge task row. item and listener2 are
 * set from outside, and while item is null, neither the header nor the task rows get badge
 * content.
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

import java.util.List;

public final class BadgeQuestAdapter extends PaintingTaskAdapter {

    public final Context context;

    /**
     * The badge shown in the header and used for task rows; if it is null, binding skips all badge
     * content.
     */
    public BadgeInfo item;

    /**
     * Read only when the header holder is created, so it must be assigned before the header row is
     * first created.
     */
    public TaskLaunchContext listener2;

    public final boolean interactive;

    public final boolean staggered;

    public BadgeQuestAdapter(Context context, LifecycleOwner lifecycleOwner, boolean interactive) {
        // Only the wallpaper setting comes from shared state; every other parent setting is fixed
        // for this screen.
        super(context, false, true, true, true, true, 0, false, 0, lifecycleOwner, false, null, Flags.wallpaperEnabled);
        this.context = context;
        this.interactive = interactive;
        this.staggered = true;
    }

    // One extra row for the header at position 0.
    @Override
    public final int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Type 27 is matched again in onCreateViewHolder to inflate the header layout; every other
        // position keeps the parent's type.
        return i == 0 ? 27 : super.getItemViewType(i);
    }

    @Override
    public final PaintingTaskBrief getBriefAt(int i) {
        // Maps an adapter position to a list index past the header, e.g. position 1 reads brief 0.
        return super.getBriefAt(i - 1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.t(viewHolder, "viewHolder");
        // The parent binds first, and the badge-specific values below are written over what it
        // set.
        super.onBindViewHolder(viewHolder, i);
        if (viewHolder instanceof BannerHost) {
            BadgeInfo item = this.item;
            if (item != null) {
                BannerHost viewHolder2 = (BannerHost) viewHolder;
                viewHolder2.badgeKey = item.id;
                // Images load only when this check on the holder's context passes; otherwise both
                // image views are left untouched.
                if (com.facebook.appevents.g.y(viewHolder2.itemView.getContext())) {
                    Glide.with(viewHolder2.itemView.getContext()).load(item.img).into(viewHolder2.primaryBadgeImage);
                    Glide.with(viewHolder2.itemView.getContext()).load(item.img).into(viewHolder2.secondaryBadgeImage);
                }
                viewHolder2.titleText.setText(item.name);
                viewHolder2.descriptionText.setText(item.description);
                int current = item.getProgress();
                int max = item.getTarget();
                viewHolder2.progressBar.setMax(max);
                viewHolder2.progressBar.setProgress(current);
                viewHolder2.progressText.setText(String.valueOf(current));
                // The target is shown through the over_n string resource, e.g. a target of 10
                // fills the resource's placeholder with 10.
                viewHolder2.targetText.setText(viewHolder2.itemView.getContext().getString(StringResources.over_n, max));
                boolean flag = FeatureFlags3.enabled;
                boolean unlocked = item.isCompleted();
                // 8 and 0 are View.GONE and View.VISIBLE, so the incomplete marker disappears once
                // the badge is completed.
                int visibility = unlocked ? 8 : 0;
                viewHolder2.incompleteView.setVisibility(visibility);
                View view = viewHolder2.rewardTitle;
                if (view != null) {
                    view.setVisibility(0);
                }
                View view2 = viewHolder2.rewardContainer;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                // A reward button shows only when its count is positive, and it is enabled only
                // for a completed badge whose reward flag is still 0. For example, a completed
                // badge with hintRewarded 0 enables the first button, while hintRewarded 1
                // disables it.
                if (item.hintRewardCount > 0) {
                    boolean claimed = item.hintRewarded != 0;
                    boolean z = unlocked && !claimed;
                    viewHolder2.firstRewardButton.setVisibility(0);
                    viewHolder2.firstRewardButton.setEnabled(z);
                    viewHolder2.firstRewardIcon.setEnabled(z);
                    viewHolder2.firstRewardCountText.setEnabled(z);
                    viewHolder2.firstRewardCountText.setText(viewHolder2.itemView.getContext().getString(StringResources.multiply_n, item.hintRewardCount));
                    // The click listener is attached only when the button is enabled; a disabled
                    // view does not deliver clicks.
                    if (z) {
                        viewHolder2.firstRewardButton.setOnClickListener(new BadgeRewardClickListener(viewHolder2, item, 0));
                    }
                } else {
                    viewHolder2.firstRewardButton.setVisibility(8);
                }
                // The second reward follows the same rule, and passes index 1 to the listener to
                // tell it apart from the first.
                if (item.adRewardCount > 0) {
                    boolean claimed2 = item.adRewarded != 0;
                    boolean z2 = unlocked && !claimed2;
                    viewHolder2.secondRewardButton.setVisibility(0);
                    viewHolder2.secondRewardButton.setEnabled(z2);
                    viewHolder2.secondRewardIcon.setEnabled(z2);
                    viewHolder2.secondRewardCountText.setEnabled(z2);
                    viewHolder2.secondRewardCountText.setText(viewHolder2.itemView.getContext().getString(StringResources.multiply_n, item.adRewardCount));
                    if (z2) {
                        viewHolder2.secondRewardButton.setOnClickListener(new BadgeRewardClickListener(viewHolder2, item, 1));
                    }
                } else {
                    viewHolder2.secondRewardButton.setVisibility(8);
                }
                View otherBadgeView = viewHolder2.otherBadgeView;
                Intrinsics.s(otherBadgeView, "otherBadgeView");
                // The show event is logged only when the view goes from hidden to visible, so
                // rebinding a row that is already visible logs nothing more.
                if (otherBadgeView.getVisibility() != 0 && viewHolder2.showOtherBadges) {
                    otherBadgeView.setVisibility(0);
                    String source = AnalyticsConstants.source;
                    AnalyticsLogger.logEvent("ViewOtherBadgeTask_Show");
                }
                otherBadgeView.setOnClickListener(new BadgeDialogClickListener(viewHolder2, 3));
            }
        } else if (viewHolder instanceof BadgeTaskViewHolder) {
            BadgeInfo item2 = this.item;
            if (item2 != null) {
                BadgeTaskViewHolder taskHolder = (BadgeTaskViewHolder) viewHolder;
                PaintingTaskBrief briefAt = getBriefAt(i);
                if (briefAt != null) {
                    // Task rows are bound in a coroutine started on a new scope; a row without a
                    // brief keeps only what the parent bound.
                    CoroutineLauncher.launch(CoroutineScopes.create(CoroutineScopes.defaultContext()), Defaults3.tertiaryDefault, 0, new BindBadgeTaskCoroutine(item2, briefAt, taskHolder, null), 2);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.t(viewGroup, "parent");
        // Types 2 and 3 share one task layout; the holder gets 1 for type 3 and 0 for type 2.
        if (i == 2 || i == 3) {
            View viewInflate = LayoutInflater.from(this.context).inflate(LayoutRes.layout_badge_quest_task_item, viewGroup, false);
            Intrinsics.s(viewInflate, "itemView");
            return new BadgeTaskViewHolder(viewInflate, this.listener, i == 3 ? 1 : 0);
        }
        if (i != 27) {
            return super.onCreateViewHolder(viewGroup, i);
        }
        View viewInflate2 = LayoutInflater.from(this.context).inflate(LayoutRes.layout_badge_quest_detail_header, viewGroup, false);
        Intrinsics.s(viewInflate2, "view");
        // The header holder captures interactive and the current listener2 at creation time.
        return new BannerHost(viewInflate2, this.interactive, this.listener2);
    }

    @Override
    public final boolean isStaggeredLayout() {
        return this.staggered;
    }

    @Override
    public final void applyOriginList(List list) {
        Intrinsics.t(list, "originList");
        super.applyOriginList(list);
        // Redraws every row after the parent stores the new list, so the header and the shifted
        // task rows refresh together.
        notifyDataSetChanged();
    }
}
