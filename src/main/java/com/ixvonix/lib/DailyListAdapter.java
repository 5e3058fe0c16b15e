package com.ixvonix.lib;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The legacy daily list. DailyFragment builds its items: today's card, then for each month a header
 * (a brief that carries only a date, its id empty) followed by the day cells of that month when the
 * month is expanded. Tapping a header expands or collapses its month.
 */
public final class DailyListAdapter extends PaintingTaskAdapter {
    public static final int TYPE_TODAY = 0;
    public static final int TYPE_DAY = 1;
    /** Month headers take the whole row, see DailyListSpanSizeLookup. */
    public static final int TYPE_MONTH = 2;

    public final FragmentActivity activity;
    /** Year and month of the expanded months. */
    public final LinkedHashSet<KeyValuePair> monthKeys = new LinkedHashSet<>();
    /** Receives the taps on the day cells. */
    public TaskCardPresenter taskCardPresenter;
    /** Receives the taps on today's card. */
    public TaskCardPresenter secondaryPresenter;

    /** The entries DailyFragment builds (month headers and briefs); items holds the unlocked tasks. */
    public final ArrayList<PaintingTaskBrief> dailyItems = new ArrayList<>();

    public DailyListAdapter(FragmentActivity activity) {
        super(activity, false, true, true, true, true, 0, false, 0, null, false);
        this.activity = activity;
    }

    @Override
    public PaintingTaskListener2 getListener() {
        return this.taskCardPresenter;
    }

    /** Takes the entries DailyFragment built; the fragment redraws the list. */
    public void setItems(ArrayList<PaintingTaskBrief> entries) {
        this.dailyItems.clear();
        this.dailyItems.addAll(entries);
    }

    @Override
    public int getItemCount() {
        return this.dailyItems.size();
    }

    @Override
    public PaintingTaskBrief getBriefAt(int position) {
        if (position < 0 || position >= this.dailyItems.size()) {
            return null;
        }
        return this.dailyItems.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        PaintingTaskBrief brief = getBriefAt(position);
        if (brief != null && TextUtils.isEmpty(brief.getId())) {
            return TYPE_MONTH;
        }
        if (position == 0 && brief != null && brief.isToday()) {
            return TYPE_TODAY;
        }
        return TYPE_DAY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        if (viewType == TYPE_MONTH) {
            View itemView = inflater.inflate(LayoutRes.layout_daily_legacy_detail_month, parent, false);
            TaskCardPresenter presenter = this.taskCardPresenter;
            return new MonthViewHolder(itemView, presenter == null ? null : new DailyListener(presenter.fragment));
        }
        if (viewType == TYPE_TODAY) {
            View itemView = inflater.inflate(LayoutRes.layout_daily_legacy_detail_today, parent, false);
            return new PreviewCardViewHolder(this.activity, itemView, this.secondaryPresenter);
        }
        View itemView = inflater.inflate(LayoutRes.layout_daily_legacy_detail_item, parent, false);
        return new DailyItemViewHolder(itemView, this.taskCardPresenter);
    }

    /** The month's name; months are numbered from 1, a value that is no month shows as it is. */
    private String monthName(String month) {
        try {
            return this.activity.getResources().getStringArray(ResourceArrays.month)[Integer.parseInt(month) - 1];
        } catch (RuntimeException e) {
            return month == null ? "" : month;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PaintingTaskBrief brief = getBriefAt(position);
        if (brief == null) {
            return;
        }
        if (holder instanceof MonthViewHolder) {
            MonthViewHolder monthHolder = (MonthViewHolder) holder;
            String year = brief.getDateYear();
            String month = brief.getDateMonth();
            if (year == null) year = "";
            if (month == null) month = "";
            monthHolder.yearText.setText(year);
            monthHolder.monthText.setText(monthName(month));
            boolean expanded = this.monthKeys.contains(new KeyValuePair(year, month));
            monthHolder.selected = expanded;
            monthHolder.arrowImage.setRotation(expanded ? 180f : 0f);
            monthHolder.itemView.setOnClickListener(new ClickActionHandler(6, monthHolder, year, month));
            return;
        }
        // A picture's cell is bound (and its taps routed) as in the other picture lists.
        super.onBindViewHolder(holder, position);
        if (holder instanceof PreviewCardViewHolder) {
            // Today's card shows its day and month.
            PreviewCardViewHolder todayHolder = (PreviewCardViewHolder) holder;
            String day = brief.getDateDay();
            todayHolder.getDateText().setText(day == null ? "" : day);
            todayHolder.getMonthText().setText(monthName(brief.getDateMonth()));
        }
        if (holder instanceof DailyItemViewHolder) {
            DailyItemViewHolder dayHolder = (DailyItemViewHolder) holder;
            String day = brief.getDateDay();
            dayHolder.dayText.setText(day == null ? "" : day);
            dayHolder.markView.setVisibility(View.GONE);
        }
    }
}
