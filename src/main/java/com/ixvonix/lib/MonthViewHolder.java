/*
 * Caches the views of one month row in a RecyclerView. The constructor looks up the month, year,
 * progress, day-count and arrow views in the item view once and keeps them in final fields, so
 * binding code can set them without repeated lookups. It also keeps a DailyListener and a mutable
 * selected flag for callers to use.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class MonthViewHolder extends RecyclerView.ViewHolder {

   public final AppCompatTextView monthText;
   public final AppCompatTextView yearText;
   public final AppCompatTextView progressDoneText;
   public final AppCompatTextView dayCountText;
   public final AppCompatImageView arrowImage;
   public final DailyListener listener;
   /**
    * Not set by the constructor, so it starts as false.
    */
   public boolean selected;

   public static final int defaultType = 0;

   public MonthViewHolder(View itemView, DailyListener listener) {
      super(itemView);
      this.listener = listener;
      View monthView = itemView.findViewById(ResourceIds.tv_month);
      // Each lookup result goes to Intrinsics.s with a message naming the view id, then is cast. A
      // view of another type at one of these ids makes the cast throw ClassCastException.
      Intrinsics.s(monthView, "itemView.findViewById(R.id.tv_month)");
      this.monthText = (AppCompatTextView) monthView;
      View yearView = itemView.findViewById(ResourceIds.tv_year);
      Intrinsics.s(yearView, "itemView.findViewById(R.id.tv_year)");
      this.yearText = (AppCompatTextView) yearView;
      View progressView = itemView.findViewById(ResourceIds.tv_progress_done);
      Intrinsics.s(progressView, "itemView.findViewById(R.id.tv_progress_done)");
      this.progressDoneText = (AppCompatTextView) progressView;
      View dayCountView = itemView.findViewById(ResourceIds.tv_day_count);
      Intrinsics.s(dayCountView, "itemView.findViewById(R.id.tv_day_count)");
      this.dayCountText = (AppCompatTextView) dayCountView;
      View arrowView = itemView.findViewById(ResourceIds.iv_arrow);
      Intrinsics.s(arrowView, "itemView.findViewById(R.id.iv_arrow)");
      this.arrowImage = (AppCompatImageView) arrowView;
   }
}
