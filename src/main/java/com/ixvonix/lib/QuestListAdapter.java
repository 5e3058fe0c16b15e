/*
 * RecyclerView adapter that shows badge quests, each row with its image, name, a progress bar with
 * current and target counts, and a marker on the first row. Callers replace the public items list.
 * Each row is bound from the BadgeInfo at its position, and each holder is created with the
 * current holderListener.
 */
package com.ixvonix.lib;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public final class QuestListAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Starts as the shared empty list, so getItemCount is 0 until a caller assigns a real list.
    */
   public List items;
   /**
    * Read when a view holder is created, so holders created before it is set keep the old value.
    */
   public BadgeParentHolder holderListener;

   public QuestListAdapter(FragmentActivity context) {
      this.context = context;
      this.items = EmptyList.INSTANCE;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      KotlinChecks.checkNotNullParameter(viewHolder, "viewHolder");
      // A position with no item, or a holder of another class, leaves the row as it was.
      BadgeInfo badgeInfo = (BadgeInfo) CollectionJoinUtil.getOrNull(position, this.items);
      if (badgeInfo != null) {
         PaintingTaskViewHolder2 holder;
         if (viewHolder instanceof PaintingTaskViewHolder2) {
            holder = (PaintingTaskViewHolder2) viewHolder;
         } else {
            holder = null;
         }

         if (holder != null) {
            View itemView = holder.itemView;
            int hidden = 8;
            itemView.setOnClickListener(new ClickDispatchListener(8, holder, badgeInfo));
            // The badge image loads only when com.facebook.appevents.g.y returns true for the
            // row's context; otherwise the view keeps whatever image it had.
            if (com.facebook.appevents.g.y(holder.itemView.getContext())) {
               Glide.with(holder.itemView.getContext()).load(badgeInfo.img).into(holder.badgeImage);
            }

            String title = badgeInfo.name;
            String text = title == null ? "" : title;
            holder.titleText.setText(text);
            int progress = badgeInfo.getProgress();
            ProgressBar progressBar = holder.progressBar;
            progressBar.setProgress(progress);
            // With progress 3 and target 10, the bar shows 3 of 10, the complete text shows 3, and
            // the max text is over_n formatted with 10.
            holder.progressCompleteText.setText(String.valueOf(progress));
            Object[] formatArgs = new Object[1];
            int max = badgeInfo.getTarget();
            progressBar.setMax(max);
            Context itemContext = holder.itemView.getContext();
            int overN = StringResources.over_n;
            formatArgs[0] = max;
            String maxText = itemContext.getString(overN, formatArgs);
            holder.progressMaxText.setText(maxText);
            // Only the first item shows the "new" marker.
            int visibility = position == 0 ? 0 : hidden;
            holder.newImage.setVisibility(visibility);
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      KotlinChecks.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView adds the item view to its parent itself.
      View view = LayoutInflater.from(this.context).inflate(LayoutRes.layout_badge_quest_all_list_item, parent, false);
      KotlinChecks.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026list_item, parent, false)");
      BadgeParentHolder listener = this.holderListener;
      return new PaintingTaskViewHolder2(view, listener);
   }
}
