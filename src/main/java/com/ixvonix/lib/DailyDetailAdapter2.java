/*
 * Shows painting-task briefs dated on or before today as a grid of spanCount columns, adding null
 * padding slots so that each new month starts on a fresh row. applyOriginList rebuilds items2 from
 * the origin list. getItemViewType picks a today badge for position 0 when that brief's date
 * equals the current date, a hidden placeholder for null slots, and a date cell for everything
 * else. onCreateViewHolder inflates the holder that matches each type. bindBriefToHolder fills
 * date cells with the day number and, at the first cell of a month, the month name.
 * monthHeaderPositions is handed to every date holder that is created.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DailyDetailAdapter2 extends PaintingTaskAdapter {
    public final Context context8;
    public final ArrayList<PaintingTaskBrief> items2;
    /**
     * Passed to each CalendarDateViewHolder; a LinkedHashSet keeps insertion order and drops
     * duplicates.
     */
    public final LinkedHashSet<Integer> monthHeaderPositions;
    /**
     * Number of grid columns. It is the modulus in the padding count in applyOriginList, so a zero
     * value there throws ArithmeticException.
     */
    public final int spanCount;

    public DailyDetailAdapter2(Context context, int i) {
        super(context, false, true, false, false, true, 0, false, 0, null, false, null, Flags.wallpaperEnabled);
        this.context8 = context;
        this.spanCount = i;
        this.items2 = new ArrayList<>();
        this.monthHeaderPositions = new LinkedHashSet<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items2.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Only position 0 can become the today badge. The date parts are parsed from strings, so a
        // non-numeric year, month or day throws NumberFormatException here.
        if (position == 0) {
            PaintingTaskBrief briefAt = getBriefAt(0);
            if (briefAt != null) {
                String dateYear = briefAt.getDateYear();
                if (dateYear != null) {
                    int parseInt = Integer.parseInt(dateYear);
                    String dateMonth = briefAt.getDateMonth();
                    if (dateMonth != null) {
                        int parseInt2 = Integer.parseInt(dateMonth);
                        String dateDay = briefAt.getDateDay();
                        if (dateDay != null) {
                            int parseInt3 = Integer.parseInt(dateDay);
                            Calendar calendar = Calendar.getInstance();
                            // Calendar field 1 is YEAR, 2 is the zero-based MONTH and 5 is
                            // DAY_OF_MONTH, so a brief with month "3" matches when the calendar
                            // reports month 2.
                            if (parseInt == calendar.get(1) && parseInt2 == calendar.get(2) + 1 && parseInt3 == calendar.get(5)) {
                                return 1;
                            }
                        }
                    }
                }
            }
        }
        // Padding nulls and indices past the end get type 0, the hidden placeholder. A position 0
        // that is not today also ends up here as type 2.
        return getBriefAt(position) == null ? 0 : 2;
    }

    @Override // com.ixvonix.lib.PaintingTaskAdapter
    public void bindBriefToHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The superclass binds every holder first; only date holders get the extra label work
        // below.
        super.bindBriefToHolder(viewHolder, position);
        if (viewHolder instanceof TodayBadgeViewHolder) {
            return;
        }
        if (!(viewHolder instanceof CalendarDateViewHolder)) {
            boolean z = viewHolder instanceof ItemViewHolder7;
            return;
        }
        boolean z2 = true;
        // z2 decides whether the month label shows. Positions 0 and 1 always show it. Later
        // positions show it only when their month differs from the previous slot. A padding null
        // before a new month yields a null month, which is unequal, so the first brief after
        // padding shows its month.
        if (position >= 2) {
            PaintingTaskBrief briefAt = getBriefAt(position);
            String dateMonth = briefAt != null ? briefAt.getDateMonth() : null;
            PaintingTaskBrief briefAt2 = getBriefAt(position - 1);
            if (Intrinsics.areEqual(dateMonth, briefAt2 != null ? briefAt2.getDateMonth() : null)) {
                z2 = false;
            }
        }
        CalendarDateViewHolder calendarDateViewHolder = (CalendarDateViewHolder) viewHolder;
        PaintingTaskBrief briefAt3 = getBriefAt(position);
        String dateMonth2 = briefAt3 != null ? briefAt3.getDateMonth() : null;
        PaintingTaskBrief briefAt4 = getBriefAt(position);
        String dateDay = briefAt4 != null ? briefAt4.getDateDay() : null;
        AppCompatTextView appCompatTextView = calendarDateViewHolder.tvDateLabel;
        AppCompatTextView appCompatTextView2 = calendarDateViewHolder.tvMonth;
        // A brief with no month or no day hides both labels.
        if (dateMonth2 == null || dateDay == null) {
            appCompatTextView.setVisibility(8);
            appCompatTextView2.setVisibility(8);
            return;
        }
        if (!StringUtils.isBlank(dateDay)) {
            appCompatTextView.setText(dateDay);
            appCompatTextView.setVisibility(0);
        } else {
            appCompatTextView.setVisibility(8);
        }
        // Cells after the first one in a month show only the day.
        if (!z2) {
            appCompatTextView2.setVisibility(8);
            return;
        }
        try {
            // The holder's position is recorded before the month lookup, so it is kept even if the
            // lookup below fails.
            calendarDateViewHolder.records.add(Integer.valueOf(calendarDateViewHolder.getPosition()));
            String[] stringArray = calendarDateViewHolder.itemView.getContext().getResources().getStringArray(ArrayRes.month);
            // Month "1" maps to index 0 of the month string array. A non-numeric or out-of-range
            // month throws inside the try, and the catch hides the label.
            int parseInt = Integer.parseInt(dateMonth2) - 1;
            appCompatTextView2.setText(stringArray[parseInt]
            );
            appCompatTextView2.setVisibility(View.VISIBLE);
        } catch (Exception unused) {
            appCompatTextView2.setVisibility(View.GONE);
        }
    }

    @Override // com.ixvonix.lib.PaintingTaskAdapter
    public PaintingTaskBrief getBriefAt(int index) {
        try {
            // Out-of-range indices return null instead of throwing. The position - 1 lookups in
            // bindBriefToHolder and the null check in getItemViewType depend on this.
            return this.items2.get(index);
        } catch (IndexOutOfBoundsException unused) {
            return null;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View inflate;
        TaskBriefViewHolder itemViewHolder;
        // Type 0 and any unknown type both get a hidden ItemViewHolder7, type 1 gets the today
        // badge, and type 2 gets a date holder that shares monthHeaderPositions.
        if (viewType == 0) {
            inflate = LayoutInflater.from(this.context8).inflate(LayoutRes.layout_module_daily_detail_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
            itemViewHolder = new ItemViewHolder7(inflate, getListener(), 0);
            // Placeholder cells fill padding slots but stay GONE, so they show nothing.
            inflate.setVisibility(View.GONE);
            return itemViewHolder;
        } else if (viewType == 1) {
            inflate = LayoutInflater.from(this.context8).inflate(LayoutRes.layout_module_daily_detail_today, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
            return new TodayBadgeViewHolder(inflate, getListener());
        } else if (viewType != 2) {
            inflate = LayoutInflater.from(this.context8).inflate(LayoutRes.layout_module_daily_detail_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
            itemViewHolder = new ItemViewHolder7(inflate, getListener(), 0);
            inflate.setVisibility(View.GONE);
            return itemViewHolder;
        } else {
            inflate = LayoutInflater.from(this.context8).inflate(LayoutRes.layout_module_daily_detail_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
            return new CalendarDateViewHolder(inflate, getListener(), this.monthHeaderPositions);
        }
    }

    @Override // com.ixvonix.lib.PaintingTaskAdapter
    public boolean isStaggeredLayout() {
        return false;
    }

    @Override // com.ixvonix.lib.PaintingTaskAdapter
    public void applyOriginList(List list) {
        Intrinsics.checkNotNullParameter(list, "originList");
        // The superclass receives the full list, while items2 keeps only the filtered and padded
        // copy.
        super.applyOriginList(list);
        this.items2.clear();
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            // i counts positions in the origin list, not in items2; this guard only catches int
            // overflow of that counter.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
            // Briefs after today are skipped. The month comparison still uses the previous element
            // of the origin list, even when that element was itself skipped.
            if (paintingTaskBrief.beforeOrToday()) {
                if (i == 0) {
                    this.items2.add(paintingTaskBrief);
                } else if (!Intrinsics.areEqual(((PaintingTaskBrief) list.get(i - 1)).getDateMonth(), paintingTaskBrief.getDateMonth())) {
                    int i3 = this.spanCount;
                    // Count of nulls to add. With spanCount 7 and 10 items, (7 - 9 % 7) % 7 gives
                    // 5 nulls, so the new brief lands at index 15, where (15 - 1) % 7 is 0. When
                    // (size - 1) is already a multiple of spanCount, no nulls are added. If items2
                    // is still empty, (size - 1) is -1, Java's remainder gives (s + 1) % s, and
                    // one null is added when s is above 1.
                    int size2 = (i3 - (this.items2.size() - 1) % i3) % i3;
                    for (int i4 = 0; i4 < size2; i4++) {
                        this.items2.add(null);
                    }
                    this.items2.add(paintingTaskBrief);
                } else {
                    this.items2.add(paintingTaskBrief);
                }
            }
            i = i2;
        }
        // The whole list may change shape, so the adapter does a full refresh rather than
        // item-level notifications.
        notifyDataSetChanged();
    }
}
