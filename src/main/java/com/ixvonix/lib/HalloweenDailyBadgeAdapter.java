/*
 * RecyclerView adapter that shows PaintingTaskBrief items as one badge row type and two paint row
 * types, plain and wallpaper. getItemViewType maps each position to 0, 1 or 2, onCreateViewHolder
 * inflates the matching layout, and bindBriefToHolder runs the base binding and then fills the
 * badge or paint fields. Two id sets are loaded from preferences once, in the constructor; they
 * decide whether a badge is drawn light and whether a paint row shows its lock. The shown code
 * only reads these sets, so stored changes reach the rows only when the fields are replaced or a
 * new adapter is built.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;

public final class HalloweenDailyBadgeAdapter extends PaintingTaskAdapter {

    /**
     * Matches the badge row's view type, though the methods below compare against the literal 0.
     */
    public static final int TYPE_BADGE = 0;
    public final Context activityContext;
    /**
     * Ids of tasks whose daily badge is unlocked; a paint row shows its lock when its id is
     * absent.
     */
    public HashSet unlockTaskIdSet;
    /**
     * Reference badge keys of lit badges; a badge row loads the light image when its key is here
     * and the dark one otherwise.
     */
    public HashSet lightBadgeIdSet;

    public HalloweenDailyBadgeAdapter(FragmentActivity activity) {
        super(activity, false, true, false, false, true, 0, false, 0, null, false, null, Flags.wallpaperEnabled);
        this.activityContext = activity;
        this.unlockTaskIdSet = AnalyticsLogger.loadIdSet(activity, "prefHalloweenDailyUnlockTaskIdSet");
        this.lightBadgeIdSet = AnalyticsLogger.loadIdSet(activity, "prefHalloweenDailyLightBadgeIdSet");
    }

    @Override
    public final int getItemViewType(int position) {
        String string;
        int viewType;
        PaintingTaskBrief briefAt = getBriefAt(position);
        // A missing brief or a null id becomes the empty string, so it can never match the badge
        // id.
        if (briefAt == null || (string = briefAt.getId()) == null) {
            string = "";
        }
        // For example, id "badge_id" gives 0, a wallpaper brief gives 2, and any other brief, or
        // none, gives 1.
        if (Intrinsics.areEqual(string, "badge_id")) {
            viewType = 0;
        } else {
            PaintingTaskBrief briefAt2 = getBriefAt(position);
            viewType = (briefAt2 == null || !briefAt2.isWallPaper()) ? 1 : 2;
        }
        return viewType;
    }

    @Override
    public final void bindBriefToHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.bindBriefToHolder(viewHolder, position);
        PaintingTaskBrief briefAt = getBriefAt(position);
        // A position with no brief keeps only the base binding.
        if (briefAt == null) {
            return;
        }
        if (viewHolder instanceof ThemeViewHolder) {
            // The flag is recomputed from the set on every bind, so the brief follows the set's
            // current contents.
            briefAt.setLightBadge(this.lightBadgeIdSet.contains(briefAt.getReferenceBadgeKey()));
            ThemeViewHolder themeViewHolder = (ThemeViewHolder) viewHolder;
            View itemView = themeViewHolder.itemView;
            boolean canLoad = com.facebook.appevents.g.y(itemView.getContext());
            AppCompatImageView badgeImageView = themeViewHolder.badgeView;
            // Images load only when the check on the item's context returns true; otherwise the
            // image view is left unchanged.
            if (canLoad) {
                if (briefAt.isLightBadge()) {
                    Glide.with(itemView.getContext()).load(briefAt.getDailyBadgeLightUrl()).into(badgeImageView);
                } else {
                    Glide.with(itemView.getContext()).load(briefAt.getDailyBadgeDarkUrl()).into(badgeImageView);
                }
            }
            themeViewHolder.themeTitleView.setText(briefAt.getDailyBadgeTitle());
            String format = ((SimpleDateFormat) themeViewHolder.dateFormat.getValue())
                    .format(new Date(briefAt.getDailyTime() * 1000L));
            themeViewHolder.startDateView.setText(format);
            // the first item hides its divider
            themeViewHolder.lineView.setVisibility(position != 0 ? 0 : 8);
            // The click goes to the badge image only, not to the whole row.
            badgeImageView.setOnClickListener(new BannerItemClickListener(1, this, briefAt));
        } else if (viewHolder instanceof PaintViewHolder) {
            PaintViewHolder paintViewHolder = (PaintViewHolder) viewHolder;
            View upcomingView = paintViewHolder.upcomingView;
            upcomingView.setOnClickListener(new ClickActionListener(9));
            AppCompatTextView updateOnTextView = paintViewHolder.updateOnTextView;
            updateOnTextView.setOnClickListener(new ClickActionListener(10));
            viewHolder.itemView.setOnClickListener(new ClickActionHandler(5, viewHolder, this, briefAt));
            // Like the light flag, the unlock flag is reset from the set on each bind.
            briefAt.setUnlockDailyBadge(this.unlockTaskIdSet.contains(briefAt.getId()));
            // 0 and 8 are View.VISIBLE and View.GONE; the upcoming view shows while the current
            // time is at or before the daily time in milliseconds.
            upcomingView.setVisibility(AnalyticsLogger.currentTimeMillis() <= briefAt.getDailyTime() * 1000L ? 0 : 8);
            String format = ((SimpleDateFormat) paintViewHolder.dateFormat.getValue())
                    .format(Long.valueOf(briefAt.getDailyTime() * 1000L));
            paintViewHolder.dateTextView.setText(format);
            paintViewHolder.lockView.setVisibility(!briefAt.isUnlockDailyBadge() ? 0 : 8);
            // This reads the visibility set just above, so it must stay after that line; the
            // hidden case also clears the text so a reused holder shows no earlier date.
            if (upcomingView.getVisibility() == 0) {
                updateOnTextView.setVisibility(0);
                updateOnTextView.setText(paintViewHolder.rootView.getResources()
                        .getString(StringResources.update_on,
                        ((SimpleDateFormat) paintViewHolder.updateDateFormat.getValue())
                                .format(Long.valueOf(briefAt.getDailyTime() * 1000L))));
            } else {
                updateOnTextView.setVisibility(8);
                updateOnTextView.setText("");
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = this.activityContext;
        TaskBriefViewHolder holder;
        // Type 0 gives a ThemeViewHolder on the badge layout; type 2 uses the wallpaper layout and
        // any other type the paint layout, both as PaintViewHolder with the base listener.
        if (viewType != 0) {
            if (viewType != 2) {
                View itemView = LayoutInflater.from(context)
                        .inflate(LayoutRes.layout_badge_daily_paint_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                PaintingTaskListener2 listener = getListener();
                holder = new PaintViewHolder(itemView, listener);
            } else {
                View itemView = LayoutInflater.from(context)
                        .inflate(LayoutRes.layout_badge_daily_paint_wallpaper_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                PaintingTaskListener2 listener = getListener();
                holder = new PaintViewHolder(itemView, listener);
            }
        } else {
            View itemView = LayoutInflater.from(context)
                    .inflate(LayoutRes.layout_badge_daily_badge_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            PaintingTaskListener2 listener = getListener();
            holder = new ThemeViewHolder(itemView, listener);
        }
        return holder;
    }
}
