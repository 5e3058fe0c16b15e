/*
 * Shows the daily detail list of paged PaintingTaskBrief items on top of PaintingTaskAdapter.
 * getItemViewType gives each row one of four types from its position and data: row 0 is the today
 * preview card, briefs with an empty id are month headers, positions with no brief are hidden
 * containers, and all other rows are day items. onCreateViewHolder builds the holder for each
 * type, and bindBriefToHolder fills it according to the holder's class. Binding reads the month,
 * day, year and tips text from the brief. It turns the one-based month number into a name from the
 * month string array, and hides the month text when that lookup fails.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;

public final class DailyDetailAdapter extends PaintingTaskAdapter {
    public final ArrayList<String> addedDates;
    /**
     * The activity given to the constructor. It is used to inflate every holder and is passed to
     * the preview card holder.
     */
    public final Context context;

    /**
     * Build the adapter and initialize the added dates collection.
     */
    public DailyDetailAdapter(FragmentActivity ctx) {
        super(ctx, false, true, false, false, true, 0, false, 0, null, false, null, Flags.wallpaperEnabled);
        this.context = ctx;
        addedDates = new ArrayList<>();
    }

    /**
     * Determine the view type based on the item position and its data.
     */
    @Override
    public final int getItemViewType(int position) {
        boolean debug = DebugFlags.enabled;
        // Position 0 is always the today card, even before any data has loaded.
        if (position == 0) {
            return 1;
        }
        // The position is checked against the count before the brief is read. A loaded brief with
        // an empty id marks a month header, so a brief with id "" at position 5 returns 3. A null
        // id does not count as empty and falls through to type 2.
        if (position < getItemCount()) {
            PaintingTaskBrief paintingTaskBrief = getBriefAt(position);
            if (paintingTaskBrief != null) {
                CharSequence id = paintingTaskBrief.getId();
                if (id != null && id.length() == 0) {
                    return 3;
                }
            }
        }
        // Returns 0 for positions with no brief; onCreateViewHolder turns that type into a hidden
        // container.
        if (getBriefAt(position) == null) {
            return 0;
        }
        return 2;
    }

    /**
     * Submit paged list data.
     */
    @Override
    public final void submitList(PagedList pagedList) {
        NullChecks.checkParameterNotNull(pagedList, "pagedList");
        super.submitList(pagedList);
        boolean debug = DebugFlags.enabled;
        NullChecks.checkParameterNotNull(context, "context");
    }

    /** Bind content for different item types (today card, month header, normal item, container). */
    @Override
    public final void bindBriefToHolder(RecyclerView.ViewHolder holder, int position) {
        NullChecks.checkParameterNotNull(holder, "viewHolder");
        super.bindBriefToHolder(holder, position);
        // Today card: a missing month or day becomes "", and either empty value skips the date
        // block and leaves the month and day text as they were.
        if (holder instanceof PreviewCardViewHolder) {
            PreviewCardViewHolder preview = (PreviewCardViewHolder) holder;
            PaintingTaskBrief brief = getBriefAt(position);
            String dateMonth = brief == null ? null : brief.getDateMonth();
            if (dateMonth == null) {
                dateMonth = "";
            }
            PaintingTaskBrief dayBrief = getBriefAt(position);
            String dateDay = dayBrief == null ? null : dayBrief.getDateDay();
            if (dateDay == null) {
                dateDay = "";
            }
            AppCompatTextView monthView = preview.getMonthText();
            if (dateMonth.length() != 0 && dateDay.length() != 0) {
                boolean debug = DebugFlags.enabled;
                try {
                    // The month is one-based, so "3" gives index 2, the third name in the array.
                    // Text that is not a number, or a month outside the array, throws, and the
                    // month text is hidden instead.
                    int monthIndex = Integer.parseInt(dateMonth) - 1;
                    if (monthView != null) {
                        monthView.setText(preview.getContext().getResources().getStringArray(ResourceArrays.month)[monthIndex]);
                    }
                    if (monthView != null) {
                        monthView.setVisibility(View.VISIBLE);
                    }
                    TextView dayView = preview.getDateText();
                    if (dayView != null) {
                        dayView.setText(dateDay);
                    }
                } catch (Exception e) {
                    if (monthView != null) {
                        monthView.setVisibility(View.GONE);
                    }
                }
            }
            PaintingTaskBrief tipsBrief = getBriefAt(position);
            String tipsText = tipsBrief != null ? tipsBrief.getTodayTipsText() : null;
            // Without tips text on the brief, the card shows a fixed motto.
            if (tipsText == null) {
                tipsText = "The greatest test of courage on earth is to bear defeat without losing heart.";
            }
            TextView tipsView = preview.getMottoText();
            if (tipsView != null) {
                tipsView.setText(tipsText);
            }
            PaintingTaskBrief clickBrief = getBriefAt(position);
            // If there is no brief, this bind sets no click listeners.
            if (clickBrief == null) {
                return;
            }
            boolean debug = DebugFlags.enabled;
            // The image and the play icon get the same listener class, both carrying this brief
            // and position, with codes 0 and 1. The calendar icon gets a tagged listener on the
            // adapter with code 13.
            DailyItemClickListener clickListener = new DailyItemClickListener(clickBrief, this, position, 0);
            preview.previewImage.setOnClickListener(clickListener);
            View actionButton = preview.getPlayIcon();
            if (actionButton != null) {
                actionButton.setOnClickListener(new DailyItemClickListener(clickBrief, this, position, 1));
            }
            View btnCalendar = preview.getCalendarIcon();
            if (btnCalendar != null) {
                btnCalendar.setOnClickListener(new TaggedClickListener(this, 13));
            }
        } else if (holder instanceof DailyItemViewHolder) {
            // Day item: nothing is bound when the brief is missing.
            PaintingTaskBrief brief = getBriefAt(position);
            if (brief == null) {
                return;
            }
            DailyItemViewHolder item = (DailyItemViewHolder) holder;
            String dateMonth = brief.getDateMonth();
            String dateDay = brief.getDateDay();
            this.addedDates.contains(brief.getDate());
            Boolean enableSkin = FeatureFlags.enableSkin;
            NullChecks.checkValueNotNull(enableSkin, "enableSkin");
            // Skin setup runs again on every day-item bind while the flag is on.
            if (enableSkin.booleanValue()) {
                SkinManager.INSTANCE.init();
            }
            boolean debug = DebugFlags.enabled;
            AppCompatTextView tvDay = item.dayText;
            View markView = item.markView;
            // The day text is set only when both month and day are present and the day is not
            // blank. The mark view is hidden in every branch.
            if (dateMonth != null && dateDay != null) {
                if (!StringUtils.isBlank(dateDay)) {
                    tvDay.setText(dateDay);
                    tvDay.setVisibility(View.VISIBLE);
                } else {
                    tvDay.setVisibility(View.GONE);
                }
                markView.setVisibility(View.GONE);
            } else {
                tvDay.setVisibility(View.GONE);
                markView.setVisibility(View.GONE);
            }
            tvDay.setVisibility(View.VISIBLE);
        } else if (holder instanceof MonthHeaderViewHolder) {
            // Month header: outside the valid position range, nothing is bound.
            if (position >= 0 && position < getItemCount()) {
                PaintingTaskBrief brief = getBriefAt(position);
                String dateMonth = brief != null ? brief.getDateMonth() : null;
                if (dateMonth == null) {
                    dateMonth = "";
                }
                String dateYear = brief != null ? brief.getDateYear() : null;
                if (dateYear == null) {
                    dateYear = "";
                }
                MonthHeaderViewHolder header = (MonthHeaderViewHolder) holder;
                AppCompatTextView monthView = header.monthText;
                // An empty month hides the header text. Otherwise it uses the same one-based
                // lookup as the today card, so "12" gives index 11, and a parse or index failure
                // hides the text.
                if (dateMonth.length() == 0) {
                    monthView.setVisibility(View.GONE);
                } else {
                    try {
                        int monthIndex = Integer.parseInt(dateMonth) - 1;
                        String monthName = monthView.getContext().getResources().getStringArray(ResourceArrays.month)[monthIndex];
                        boolean debug = DebugFlags.enabled;
                        monthView.setText(monthName);
                        monthView.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        monthView.setVisibility(View.GONE);
                    }
                    dateYear.concat(dateMonth);
                }
                boolean debug = DebugFlags.enabled;
            }
        } else {
            boolean isContainer = holder instanceof ContainerViewHolder;
        }

    }

    /** Inflate the correct view holder for each item type. */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameterNotNull(parent, "parent");
        Context context = this.context;
        TaskBriefViewHolder viewHolder;
        // Type 1 gives the today card, 2 a day item and 3 a month header. Any other value,
        // including 0, gives a container.
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    // Containers use the day item layout but hide it right away, so rows without a
                    // brief show nothing.
                    View itemView = LayoutInflater.from(context).inflate(LayoutRes.layout_module_daily_detail_item, parent, false);
                    NullChecks.checkValueNotNull(itemView, "itemView");
                    PaintingTaskListener2 listener = this.listener;
                    viewHolder = new ContainerViewHolder(itemView, listener, 0);
                    itemView.setVisibility(View.GONE);
                } else {
                    Boolean enableSkin = FeatureFlags.enableSkin;
                    NullChecks.checkValueNotNull(enableSkin, "enableSkin");
                    // When the skin flag is on, skin setup runs before the month header layout is
                    // inflated.
                    if (enableSkin.booleanValue()) {
                        SkinManager.INSTANCE.init();
                    }
                    int layoutId = LayoutRes.layout_daily_month_item;
                    View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
                    NullChecks.checkValueNotNull(itemView, "itemView");
                    PaintingTaskListener2 listener = this.listener;
                    viewHolder = new MonthHeaderViewHolder(itemView, listener);
                }
            } else {
                View itemView = LayoutInflater.from(context).inflate(LayoutRes.layout_module_daily_detail_item, parent, false);
                NullChecks.checkValueNotNull(itemView, "itemView");
                PaintingTaskListener2 listener = this.listener;
                viewHolder = new DailyItemViewHolder(itemView, listener);
            }
        } else {
            boolean debug = DebugFlags.enabled;
            View itemView = LayoutInflater.from(context).inflate(LayoutRes.layout_daily_detail_today, parent, false);
            NullChecks.checkValueNotNull(itemView, "itemView");
            PaintingTaskListener2 listener = this.listener;
            viewHolder = new PreviewCardViewHolder(context, itemView, listener);
        }
        return viewHolder;
    }

    /**
     * Disable staggered layout for this adapter.
     */
    @Override
    public final boolean isStaggeredLayout() {
        return false;
    }

    /**
     * Equal to the view type getItemViewType returns for positions that have no brief.
     */
    public static final int NONE = 0;

    /** Receives the taps on today's card; set by the daily page. */
    public PaintingTaskListener2 clickListener;
}
