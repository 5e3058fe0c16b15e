/*
 * Feeds a RecyclerView one header row followed by one row per event in events. Position 0 binds a
 * back-button click that goes to listener, and every later position p shows events[p - 1] with its
 * name, date range, banner and status, plus a row click. The compact flag chosen at construction
 * is handed to each item holder in onCreateViewHolder. onBindViewHolder reads it back from the
 * holder to choose between the full date with status marker and the start-date-only layout.
 */
package com.ixvonix.lib;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventState;

import java.util.List;

public final class EventHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Read each time the header is bound, so it must be set before that bind for the back button
     * to reach it.
     */
    public EventFragmentHolder listener;
    public final Context context;
    public List events;
    public final boolean compact;

    public EventHistoryAdapter(FragmentActivity context, boolean compact) {
        this.context = context;
        this.compact = compact;
        // Starts from an empty list until events is replaced; getItemCount reads it directly, so it must
        // never be null.
        events = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        // One extra row for the header: three events give a count of 4, and position 3 shows
        // events[2].
        return events.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // -1 marks the header, and onCreateViewHolder tests for exactly this value, so both
        // methods must change together.
        if (position == 0) return -1;
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        e62.t(viewHolder, "viewHolder");
        if (position == 0) {
            EventHeaderViewHolder headerHolder = viewHolder instanceof EventHeaderViewHolder ? (EventHeaderViewHolder) viewHolder : null;
            if (headerHolder == null) return;
            EventFragmentHolder eventFragHolder = this.listener;
            View btn = headerHolder.itemView.findViewById(ResourceIds.iv_back);
            btn.setOnClickListener(new DialogClickListener2(eventFragHolder, 21));
            return;
        }

        // getOrNull returns null instead of throwing when position - 1 is past the end of events,
        // and the row is then left unbound.
        EventItem event = (EventItem) CollectionsKt.getOrNull(events, position - 1);
        if (event == null) return;
        EventHistoryAdapter eventAdapter = this;
        // When the holder type does not match the position, the instanceof checks skip binding
        // instead of failing on a cast.
        EventItemViewHolder eventHolder = viewHolder instanceof EventItemViewHolder ? (EventItemViewHolder) viewHolder : null;
        if (eventHolder == null) return;
        RecyclerView.ViewHolder holder = viewHolder;
        eventHolder.headerView.setVisibility(0);
        var eventName = event.getName();
        var viewName = eventHolder.nameView;
        // A null event name is shown as an empty string.
        var name = eventName == null ? "" : eventName;
        viewName.setText(name);
        Context actHolder = eventHolder.context;
        int eventDate = StringRes2.string_dash_string;
        Object[] eventDates = new Object[]{event.getStartDate(), event.getEndDate()};
        String dash = actHolder.getString(eventDate, eventDates);
        AppCompatTextView viewDate = eventHolder.dateView;
        viewDate.setText(dash);
        AppCompatImageView imageView = eventHolder.bannerView;
        boolean imageRequired = com.facebook.appevents.g.y(imageView.getContext());
        // Glide only starts a load when g.y returns true for the view's context.
        if (imageRequired) Glide.with(imageView.getContext()).load(event.getBanner()).addListener(new ImageLoadListener(holder, 0)).into(imageView);

        boolean compacted = eventHolder.compact;
        View displayView = eventHolder.compactView;
        View dashView = eventHolder.statusView;
        // 0 and 8 are View.VISIBLE and View.GONE.
        if (!compacted) {
            viewDate.setVisibility(0);
            displayView.setVisibility(8);

            EventState eventState = event.getEventState();
                 // The status marker is shown only for IN_PROGRESS. NOT_START falls through to END
                 // and hides it, and any other state leaves its visibility as it was.
                 switch (eventState) {
                case IN_PROGRESS:
                    dashView.setVisibility(0);
                    break;
                case NOT_START:

                case END:
                    dashView.setVisibility(8);
                    break;
                default:

            }

        } else {
            // Compact rows hide the range and status and show only the start date in the compact
            // view.
            viewDate.setVisibility(8);
            displayView.setVisibility(0);
            dashView.setVisibility(8);
            eventHolder.compactDateView.setText(event.getStartDate());
        }
        eventHolder.itemView.setOnClickListener(new ClickDispatchListener(12, eventAdapter, event));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        e62.t(parent, "parent");
        Context context = this.context;
        if (viewType == -1) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View inflated = inflater.inflate(LayoutRes.layout_card_event_history_list_header, parent, false);
            e62.s(inflated, "from(context).inflate(R.…st_header, parent, false)");
            e62.t(context, "context");
            return new EventHeaderViewHolder(inflated);
        }
       LayoutInflater inflater = LayoutInflater.from(context);
       View event = inflater.inflate(LayoutRes.layout_card_event_history_list_item, parent, false);
       e62.s(event, "from(context).inflate(R.…list_item, parent, false)");
       // The adapter's compact flag is stored in each item holder, where onBindViewHolder reads
       // it.
       boolean c = this.compact;
       return new EventItemViewHolder(context, event, c);
    }
}
