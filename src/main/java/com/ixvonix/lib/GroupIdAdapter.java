/*
 * Binds a list of Group2 items to rows. Each row shows the group id on the group's colour, with
 * text colour chosen for contrast, plus a lock state and a progress ring. One selected id is drawn
 * enlarged with visible progress, and one hidden id is made invisible; both start at -1. Callers
 * change these fields and then call notifyGroupChanged with a payload, so the partial
 * onBindViewHolder refreshes only the affected part of the row. notifyGroupChanged searches the
 * groups field while binding reads getCurrentList(), so both must hold the same order for the
 * right row to refresh.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.CircularProgressView;

import java.util.Collection;
import java.util.List;

public final class GroupIdAdapter extends ListAdapter {
   public final Context context;
   public ContainerListener clickHandler;
   public List groups;
   public int selectedId;
   public int hiddenId;
   /**
    * The selected row's progress view copies these two values on every progress refresh.
    */
   public int progress;
   public int maxProgress;
   /**
    * Passed to the lock state only while ads are enabled.
    */
   public boolean isLoading;

   public GroupIdAdapter(Context context) {
      super(new GroupDiffCallback());
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.selectedId = -1;
      this.hiddenId = -1;
   }

   /**
    * Notifies the first position whose group id matches. If groups is null or no id matches,
    * position stays -1 and nothing is notified.
    */
   public final void notifyGroupChanged(int id, String payload) {
      List groups = this.groups;
      int position = -1;
      if (groups != null) {
         int index = 0;
         for (Group2 group : (List<Group2>) groups) {
            if (group.id == id) {
               position = index;
               break;
            }

            ++index;
         }
      }

      if (position >= 0) {
         this.notifyItemChanged(position, payload);
      }

   }

   /**
    * Only the selected group's ring is shown. Other rows use visibility 4 (INVISIBLE), which hides
    * the ring but keeps its layout space.
    */
   public final void updateProgress(Group2 group, LockViewHolder holder) {
      if (group.id == this.selectedId) {
         CircularProgressView progressView = holder.progressView;
         progressView.setVisibility(0);
         int progress = this.progress;
         int maxProgress = this.maxProgress;
         progressView.progress = progress;
         progressView.maxProgress = maxProgress;
         progressView.invalidate();
      } else {
         holder.progressView.setVisibility(4);
      }

   }

   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      LockViewHolder holder = (LockViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Group2 group = (Group2)this.getCurrentList().get(position);
      if (group != null) {
         int id = group.id;
         String idText = String.valueOf(id);
         Intrinsics.checkNotNullParameter(idText, "id");
         TextView idView = holder.groupIdView;
         idView.setText(idText);
         int color = group.color;
         idView.setBackgroundColor(color);
         int textColor;
         // A luminance below 0.5 means a dark background, so the light text colour is used; for
         // example, pure black has luminance 0 and gets the light colour.
         if (ColorUtils.calculateLuminance(color) < 0.5F) {
            textColor = ColorRes.group_id_color_light;
         } else {
            textColor = ColorRes.group_id_color_dark;
         }

         idView.setTextColor(holder.itemView.getResources().getColor(textColor));
         holder.progressView.setColor(color);
         holder.itemView.setOnClickListener(new BannerItemClickListener(7, this, group));
         holder.itemView.setOnLongClickListener(new GroupLongClickListener(this, group));
         // With ads disabled, every row is shown unlocked and not loading, whatever the group's
         // own lock flag holds.
         if (AdState.adsEnabled) {
            holder.updateLockState(group.locked, this.isLoading);
         } else {
            holder.updateLockState(false, false);
         }

         float scale;
         if (id == this.selectedId) {
            // The selected row is drawn at 115 percent of its normal size.
            scale = 1.15F;
         } else {
            scale = 1.0F;
         }

         holder.itemView.setScaleX(scale);
         holder.itemView.setScaleY(scale);
         this.updateProgress(group, holder);
         // The hidden row stays in the layout but is not drawn, so its neighbours keep their
         // positions.
         if (id == this.hiddenId) {
            holder.itemView.setVisibility(4);
         } else {
            holder.itemView.setVisibility(0);
         }

      }
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView attaches each row itself.
      View itemView = LayoutInflater.from(this.context).inflate(LayoutRes.layout_section_group_id, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
      return new LockViewHolder(itemView);
   }

   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
      LockViewHolder holder = (LockViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      Group2 group = (Group2)this.getCurrentList().get(position);
      if (group != null) {
         // Only one payload is handled, the colour-done refresh before the progress change that
         // precedes it, and each known payload updates just its part of the row.
         if (!((Collection)payloads).isEmpty()) {
            Object payload = payloads.contains("color_done") ? "color_done" : payloads.get(0);
            if (Intrinsics.areEqual(payload, "lock_loading")) {
               if (AdState.adsEnabled) {
                  holder.updateLockState(group.locked, this.isLoading);
               } else {
                  holder.updateLockState(false, false);
               }
            } else {
               // A selection change needs both the scale and the progress ring refreshed, since
               // either row may have gained or lost the selection.
               boolean groupChanged = Intrinsics.areEqual(payload, "group_change");
               int id = group.id;
               if (groupChanged) {
                  float scale;
                  if (id == this.selectedId) {
                     scale = 1.15F;
                  } else {
                     scale = 1.0F;
                  }

                  holder.itemView.setScaleX(scale);
                  holder.itemView.setScaleY(scale);
                  this.updateProgress(group, holder);
               } else if (Intrinsics.areEqual(payload, "progress_change")) {
                  this.updateProgress(group, holder);
               } else if (Intrinsics.areEqual(payload, "color_done")) {
                  if (id == this.hiddenId) {
                     holder.itemView.setVisibility(4);
                  } else {
                     holder.itemView.setVisibility(0);
                  }
               } else {
                  // An unrecognised payload falls through to the base implementation, which for
                  // RecyclerView.Adapter performs a full bind.
                  super.onBindViewHolder(holder, position, payloads);
               }
            }
         } else {
            // No payloads means a full rebind through the two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads);
         }

      }
   }
}
