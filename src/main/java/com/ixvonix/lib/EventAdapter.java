/*
 * Feeds a RecyclerView with event rows held in a list that setEvents replaces as a whole.
 * getItemViewType maps each EventItem's type to a view type, onCreateViewHolder inflates a title,
 * store or card layout for it, and onBindViewHolder fills whichever holder it gets. Card rows load
 * a banner with Glide, show a tag and shimmer only at one fixed position, and send clicks along
 * with their item. Title rows show a card or puzzle heading, and the store row gets a
 * DialogClickListener2 on click.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventType;

import java.util.ArrayList;
import java.util.List;

public final class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate every row layout and to read the props count preference for card titles.
     */
    public final Context context;
    /**
     * Chooses which row position shows the card tag (2 when true, 1 when false) and is handed to
     * each title holder.
     */
    public final boolean showTitleIcons;

    public final PuzzleEventController listener;

    /**
     * Raw list whose elements must all be EventItem, since getItemViewType and onBindViewHolder
     * cast them; any other element throws ClassCastException when its row is typed or bound.
     */
    public final ArrayList events;

    public EventAdapter(FragmentActivity fragmentActivity, boolean showTitleIcons, PuzzleEventController puzzleEventController) {
        this.context =fragmentActivity;
        this.showTitleIcons = showTitleIcons;
        this.listener = puzzleEventController;
        this.events = new ArrayList();
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen until setEvents runs again; notifyDataSetChanged then rebinds every row. An
     * empty list leaves no rows, and a null list makes addAll throw after the old items are
     * already cleared.
     */
    public final void setEvents(List list) {
        this.events.clear();
        this.events.addAll(list);
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.events.size();
    }

    public int getItemViewType(int position) {
        // CARD is checked first, then PUZZLE, then the raw values -1 and -2. Any other type falls
        // back to 1, so an item of type 7 gets view type 1 and is drawn as a card.
        return ((EventItem) this.events.get(position)).getType() == EventType.CARD.getType() ? 1 : (((EventItem) this.events.get(position)).getType() == EventType.PUZZLE.getType() ? 2 : (((EventItem) this.events.get(position)).getType() == -1 ? -1 : (((EventItem) this.events.get(position)).getType() == -2 ? -2 : 1)));
    }

    /**
     * Each holder class is handled by its own independent instanceof block, so exactly the block
     * for the holder's class runs.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Checks.checkParameter(viewHolder, "viewHolder");

        EventItem eventItem = (EventItem) this.events.get(position);

        if (viewHolder instanceof EventCardViewHolder) {
            EventCardViewHolder holder = (EventCardViewHolder) viewHolder;
            holder.container.setVisibility(View.VISIBLE);
            String name = eventItem.getName();
            // A null name is shown as an empty string.
            holder.nameView.setText(name == null ? "" : name);
            AppCompatTextView dateView = holder.dateView;
            dateView.setText(eventItem.getStartDate());
            AppCompatImageView tagView = holder.tagView;
            // the tag is shown on a fixed position, which depends on the list variant
            if (this.showTitleIcons) {
                // Each branch sets GONE explicitly for every other position because holders are
                // recycled and may still carry VISIBLE from an earlier row.
                if (position == 2) {
                    tagView.setVisibility(View.VISIBLE);
                } else {
                    tagView.setVisibility(View.GONE);
                }
            } else if (position == 1) {
                tagView.setVisibility(View.VISIBLE);
            } else {
                tagView.setVisibility(View.GONE);
            }
            AppCompatImageView bannerView = holder.bannerView;
            // The listener gets this holder, so it can act on the holder once Glide finishes or
            // fails loading the banner.
            Glide.with(bannerView.getContext()).load(eventItem.getBanner()).addListener(new ImageLoadListener(holder, 2)).into(bannerView);
            dateView.setVisibility(View.VISIBLE);
            // Shimmer state follows the tag; a holder whose tag is hidden also hides and stops its
            // shimmer.
            if (tagView.getVisibility() == View.VISIBLE) {
                AppCompatImageView shimmerImage = holder.shimmerImage;
                ShimmerFrameLayout shimmerLayout = holder.shimmerLayout;
                // On devices flagged as low, the shimmer is hidden and stopped even when the tag
                // is visible.
                if (!PaintingApplication.isLowDevice) {
                    if (shimmerLayout != null) {
                        shimmerLayout.setVisibility(View.VISIBLE);
                        // The shimmer copies the tag's padding here, and its margins below when
                        // both use MarginLayoutParams, so its box matches the tag's.
                        shimmerLayout.setPadding(tagView.getPaddingLeft(), tagView.getPaddingTop(), tagView.getPaddingRight(), tagView.getPaddingBottom());
                    }
                    ViewGroup.LayoutParams tagParams = tagView.getLayoutParams();
                    ViewGroup.MarginLayoutParams tagMargins = tagParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) tagParams : null;
                    ViewGroup.LayoutParams shimmerParams = shimmerLayout != null ? shimmerLayout.getLayoutParams() : null;
                    ViewGroup.MarginLayoutParams shimmerMargins = shimmerParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) shimmerParams : null;
                    if (tagMargins != null && shimmerMargins != null) {
                        shimmerMargins.setMargins(tagMargins.leftMargin, tagMargins.topMargin, tagMargins.rightMargin, tagMargins.bottomMargin);
                        shimmerLayout.setLayoutParams(shimmerMargins);
                    }
                    if (shimmerLayout != null) {
                        shimmerLayout.startShimmer();
                    }
                    if (shimmerImage != null) {
                        shimmerImage.setVisibility(View.VISIBLE);
                        // The shimmer overlay shows the same drawable as the tag.
                        shimmerImage.setImageDrawable(tagView.getDrawable());
                    }
                } else {
                    if (shimmerLayout != null) {
                        shimmerLayout.setVisibility(View.GONE);
                        shimmerLayout.stopShimmer();
                    }
                    if (shimmerImage != null) {
                        shimmerImage.setVisibility(View.GONE);
                    }
                }
            } else {
                TaskBriefViewHolder.updateShimmerVisibility(holder.shimmerImage, holder.shimmerLayout, tagView, false);
            }
            // A new listener is built on every bind, so a recycled row dispatches the item it
            // shows now, not the one it was first bound to.
            viewHolder.itemView.setOnClickListener(new ClickDispatchListener(15, this, eventItem));
        }

        if (viewHolder instanceof EventTitleViewHolder) {
            EventTitleViewHolder holder = (EventTitleViewHolder) viewHolder;
            Context context = this.context;
            AppCompatImageView titleImage = holder.titleImage;
            AppCompatTextView countText = holder.countText;
            if (holder.isCardTitle) {
                titleImage.setImageResource(DrawableIds3.img_tittle_card);
                countText.setVisibility(View.VISIBLE);
                // When the unlimited flag is set, the count shows the infinity sign; otherwise it
                // shows the stored props count as a number.
                if (!AnalyticsUtils.getPrefBoolean("prefIsUnlimitedPropsCount", false)) {
                    countText.setText(String.valueOf(AnalyticsUtils.getPrefInt(context, 0, "prefEventsPropsCount")));
                } else {
                    countText.setText("\u221e");
                }
            } else {
                titleImage.setImageResource(DrawableIds3.img_tittle_puzzles);
                countText.setVisibility(View.GONE);
            }
        }
        if (viewHolder instanceof EventStoreViewHolder) {

            viewHolder.itemView.setOnClickListener(new DialogClickListener2(this, 22));

        }
    }



    /**
     * -2 gives the title layout and -1 gives the store layout. Every other value, including 1 and
     * 2, gives the card list layout, so a PUZZLE item with view type 2 is still bound through
     * EventCardViewHolder.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Checks.checkParameter(parent, "parent");

        Context context = this.context;
        View itemView;



        if (viewType != -2) {
           if(viewType != -1) {
               if (viewType != 1) {
                   if (viewType != 2) {
                       itemView = LayoutInflater.from(context).inflate(LayoutRes.layout_card_page_event_list_item, parent, false);
                       Checks.checkExpression(itemView, "from(context).inflate(R.…list_item, parent, false)");
                       return new EventCardViewHolder(itemView);
                   } else {
                       itemView = LayoutInflater.from(context).inflate(LayoutRes.layout_card_page_event_list_item, parent, false);
                       Checks.checkExpression(itemView, "from(context).inflate(R.…list_item, parent, false)");
                       return new EventCardViewHolder(itemView);
                   }
               } else {
                   itemView = LayoutInflater.from(context).inflate(LayoutRes.layout_card_page_event_list_item, parent, false);
                   Checks.checkExpression(itemView, "from(context).inflate(R.…list_item, parent, false)");
                   return new EventCardViewHolder(itemView);
               }

       } else {

            itemView = LayoutInflater.from(context).inflate(LayoutRes.layout_event_store_item, parent, false);
            Checks.checkExpression(itemView, "from(context).inflate(R.…tore_item, parent, false)");
            return new EventStoreViewHolder(itemView);
            }
        } else {

            itemView = LayoutInflater.from(context).inflate(LayoutRes.layout_event_title_item, parent, false);
            Checks.checkExpression(itemView, "from(context).inflate(R.…itle_item, parent, false)");
            boolean showIcons = this.showTitleIcons;

            // The title holder receives the same showTitleIcons flag the adapter uses to place the
            // card tag.
            return new EventTitleViewHolder(itemView, showIcons);
        }


    }
}
