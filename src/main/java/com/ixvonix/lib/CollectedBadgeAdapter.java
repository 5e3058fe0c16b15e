/*
 * Adapter turning a list of BadgeInfo into rows inflated from the collected-list item layout, each
 * held by a BadgeViewHolder. onCreateViewHolder inflates a row with the adapter's context, and
 * onBindViewHolder looks the badge up by position, fills its image and name, and sets the tap
 * handler. A tap opens the detail dialog on the fragment manager of itemListener's activity and
 * logs an analytics event. Callers set items and itemListener directly, and the adapter never
 * calls a notify method itself.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * The collected badges, three to a row (FragmentStarterB); the list starts empty until items is
 * replaced. Tapping a badge opens its detail dialog, marked as opened from the collection.
 */
public final class CollectedBadgeAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Raw list whose elements are cast to BadgeInfo at bind time; whoever replaces it must notify
     * the adapter.
     */
    public List items;
    /**
     * Read at tap time, so a listener set after binding is still used; while null a tap opens no
     * dialog but is still logged.
     */
    public ActivityHolder3 itemListener;

    public CollectedBadgeAdapter(FragmentActivity context) {
        this.context = context;
        // Kotlin's shared empty list, so getItemCount returns 0 until items is replaced.
        this.items = EmptyList.INSTANCE;
    }

    /** One collected badge: its image and name. */
    public static final class BadgeViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView badgeImage;
        public final AppCompatTextView titleText;

        public BadgeViewHolder(View itemView) {
            super(itemView);
            this.badgeImage = (AppCompatImageView) itemView.findViewById(ResourceIds.iv_badge);
            this.titleText = (AppCompatTextView) itemView.findViewById(ResourceIds.tv_title);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        KotlinChecks.checkNotNullParameter(viewHolder, "viewHolder");
        // getOrNull gives null for a position outside items, e.g. position 5 of a 3-item list, so
        // a stale bind returns quietly instead of throwing.
        BadgeInfo badgeInfo = (BadgeInfo) CollectionJoinUtil.getOrNull(position, this.items);
        if (badgeInfo == null || !(viewHolder instanceof BadgeViewHolder)) {
            return;
        }
        BadgeViewHolder holder = (BadgeViewHolder) viewHolder;
        // Glide loads img only when this check on the row's context returns true; otherwise the
        // image view is left as it is.
        if (com.facebook.appevents.g.y(holder.itemView.getContext())) {
            Glide.with(holder.itemView.getContext()).load(badgeInfo.img).into(holder.badgeImage);
        }
        // A null name sets empty text, so a reused holder does not keep the previous badge's
        // title.
        holder.titleText.setText(badgeInfo.name == null ? "" : badgeInfo.name);
        holder.itemView.setOnClickListener(view -> {
            ActivityHolder3 listener = this.itemListener;
            if (listener != null) {
                BadgeQuestDialog dialog = BadgeQuestDialog.newBadgeDialog(badgeInfo, true);
                dialog.show(listener.activity.getSupportFragmentManager(), "badge_quest_detail");
            }
            // The event is logged whether or not a dialog opened, keyed by the badge id.
            Bundle bundle = new Bundle();
            bundle.putString("badgeKey", badgeInfo.id);
            AnalyticsUtils.logEventWithParams(bundle, "BadgeListPage_Badge_onClick");
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinChecks.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // layout's params are kept.
        View view = LayoutInflater.from(this.context).inflate(LayoutRes.layout_badge_quest_collected_list_item, parent, false);
        return new BadgeViewHolder(view);
    }
}
