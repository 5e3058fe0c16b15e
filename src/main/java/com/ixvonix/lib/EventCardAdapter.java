/*
 * Keeps one list of events and redraws every row when that list is replaced. Each row is inflated
 * from one layout into an EventCardViewHolder and filled from the event at its position.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.EventItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal list of the event page's past card events: banner, name and start date per row; a click
 * goes to eventListener (ClickDispatchListener kind 13).
 */
public final class EventCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final boolean newEventUi;
    public HistoryEventController eventListener;
    /**
     * Starts empty, so getItemCount returns 0 before setEvents is first called.
     */
    public List<EventItem> events = new ArrayList<>();

    public EventCardAdapter(FragmentActivity context) {
        this.context = context;
        this.newEventUi = false;
    }

    public final void setEvents(List<EventItem> events) {
        // A null list becomes an empty one. A non-null list is kept as passed, not copied, so the
        // caller's later changes reach the rows only after another notify.
        this.events = events != null ? events : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(LayoutRes.layout_card_page_event_list_item, parent, false);
        return new EventCardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EventItem event = events.get(position);
        // The cast holds because onCreateViewHolder builds only EventCardViewHolder.
        EventCardViewHolder holder = (EventCardViewHolder) viewHolder;
        String name = event.getName();
        holder.nameView.setText(name == null ? "" : name);
        holder.dateView.setText(event.getStartDate());
        // Hidden on every bind, so no row of this list shows the tag.
        holder.tagView.setVisibility(View.GONE);
        Glide.with(holder.bannerView.getContext()).load(event.getBanner()).into(holder.bannerView);
        // A new listener holding this row's event is set on each bind, so a recycled row acts on
        // the event it now shows.
        holder.itemView.setOnClickListener(new ClickDispatchListener(13, this, event));
    }
}
