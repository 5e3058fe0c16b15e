/*
 * Paged RecyclerView adapter that shows news posts. It picks a holder class and layout from each
 * post's type, wires heart and item click handlers, and logs an analytics event when a post is
 * bound. Counts, view types and binding all read the adapter's own items list, so whatever fills
 * items controls what appears. Heart ids in heartItems and reward ids in the lazily created
 * rewardIds list are merged by syncPrefLists into JSON string lists kept in preferences, adding
 * only ids not already stored.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.model.NewsInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NewsListAdapter extends PagedListAdapter {
    /**
     * One diff callback instance is shared by every adapter and handed to PagedListAdapter in the
     * constructor.
     */
    public static final NewsDiffCallback diffCallback;
    public final Context context;
    public final NewsClickListener listener;
    /**
     * Entries may be null. A null entry maps to view type 0 and is skipped when binding.
     */
    public final ArrayList items;
    /**
     * Entries are cast to String in syncPrefLists, so storing anything else makes that method
     * throw ClassCastException.
     */
    public final ArrayList heartItems;
    /**
     * The list is created on the first getValue call, so an adapter that never touches rewards
     * allocates none.
     */
    public final Lazy rewardIds;

    static {
        diffCallback = new NewsDiffCallback();
    }

    public NewsListAdapter(FragmentActivity context, NewsClickListener listener) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList();
        this.heartItems = new ArrayList();
        this.rewardIds = CoroutineLauncher.lazy((kotlin.jvm.functions.Function0<ArrayList>) ArrayList::new);
    }

    @Override
    public final int getItemCount() {
        // The count comes from items and not from the superclass's paged list.
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A position outside items throws IndexOutOfBoundsException. A null post gives type 0, the
        // event-item layout.
        NewsInfo newsInfo = (NewsInfo) items.get(position);
        if (newsInfo == null) {
            return 0;
        }
        return newsInfo.getType();
    }

    // Merges the locally collected heart and reward ids into the lists stored in preferences.
    public final void syncPrefLists() {
        try {
            int rewardsAdded = 0;
            Context context = this.context;
            // Used as the fallback when a preference is absent, so parsing yields an empty list
            // instead of failing on null.
            String str = "[]";
            String storedHearts = AnalyticsLogger.getString(context, "prefNewsHeartList");
            if (storedHearts == null) {
                storedHearts = str;
            }
            List heartList = LoganSquare.parseList(storedHearts, String.class);
            ArrayList localHearts = this.heartItems;
            ArrayList newHearts = new ArrayList();
            // Filters against the stored list only. An id that appears twice in heartItems, and is
            // not yet stored, is appended twice.
            for (Object heartId : localHearts) {
                if (!heartList.contains((String) heartId)) {
                    newHearts.add(heartId);
                }
            }
            Iterator it = newHearts.iterator();
            boolean heartsAdded = false;
            while (it.hasNext()) {
                heartList.add((String) it.next());
                heartsAdded = true;
            }
            // Writes back only when something was appended. For example, stored [a] with local [a,
            // b] saves [a, b], while local [a] alone writes nothing.
            if (heartsAdded) {
                String heartJson = LoganSquare.serialize(heartList);
                Intrinsics.checkNotNullExpressionValue(heartJson, "serialize(localHeartList)");
                AnalyticsLogger.putString(context, "prefNewsHeartList", heartJson);
            }
            // The reward half mirrors the heart half, using its own preference key and the same
            // empty-list fallback.
            String storedRewards = AnalyticsLogger.getString(context, "prefNewsGetRewardList");
            if (storedRewards != null) {
                str = storedRewards;
            }
            List rewardList = LoganSquare.parseList(str, String.class);
            // This getValue creates the reward list if it does not exist yet. A fresh list adds
            // nothing and causes no write.
            Iterable iterable = (ArrayList) rewardIds.getValue();
            ArrayList newRewards = new ArrayList();
            for (Object rewardId : iterable) {
                if (!rewardList.contains((String) rewardId)) {
                    newRewards.add(rewardId);
                }
            }
            Iterator it2 = newRewards.iterator();
            while (it2.hasNext()) {
                rewardList.add((String) it2.next());
                // Used as a flag: any nonzero value means the list changed and must be saved.
                rewardsAdded = 1;
            }
            if (rewardsAdded != 0) {
                String rewardJson = LoganSquare.serialize(rewardList);
                Intrinsics.checkNotNullExpressionValue(rewardJson, "serialize(localRewardList)");
                AnalyticsLogger.putString(context, "prefNewsGetRewardList", rewardJson);
            }
        } catch (Throwable th) {
            // LoganSquare parsing and serialising can throw IOException. rethrow passes it on
            // unchanged, so no throws clause is needed.
            throw rethrow(th);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder from onCreateViewHolder is a NewsViewHolder subclass, which this cast
        // relies on.
        NewsViewHolder newsViewHolder = (NewsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(newsViewHolder, "holder");
        NewsInfo newsInfo = (NewsInfo) items.get(position);
        // A null post leaves the recycled holder's old text, tag and listeners untouched.
        if (newsInfo != null) {
            newsViewHolder.descriptionView.setText(newsInfo.getContent());
            newsViewHolder.bind(newsInfo);
            // A new heart handler is attached on every bind, holding this holder, post and
            // adapter, with selector 8.
            newsViewHolder.heartView.setOnClickListener(new ClickActionHandler(8, newsViewHolder, newsInfo, this));
            // Branches are tested in order and the first match wins. A holder that matches none,
            // such as the plain NewsViewHolder fallback, keeps whatever item listener its view
            // already had.
            if (newsViewHolder instanceof EventItemHolder) {
                newsViewHolder.itemView.setOnClickListener(new NewsItemClickListener(newsInfo, this, 0));
            } else if (newsViewHolder instanceof TaskItemHolder) {
                newsViewHolder.itemView.setOnClickListener(new NewsItemClickListener(newsInfo, this, 1));
            } else if (newsViewHolder instanceof SecondaryEventHolder) {
                newsViewHolder.itemView.setOnClickListener(new NewsItemClickListener(newsInfo, this, 2));
            } else if (newsViewHolder instanceof BannerHolder2) {
                newsViewHolder.itemView.setOnClickListener(new NewsItemClickListener(newsInfo, this, 3));
            } else if (newsViewHolder instanceof TipHolder) {
                newsViewHolder.itemView.setOnClickListener(new NewsItemClickListener(newsInfo, this, 4));
            } else if (newsViewHolder instanceof RewardHolder) {
                newsViewHolder.itemView.setOnClickListener(new NewsItemClickListener(newsInfo, this, 5));
            } else if (newsViewHolder instanceof ItemViewHolder6) {
                newsViewHolder.itemView.setOnClickListener(new NewsItemClickListener(newsInfo, this, 6));
            } else if (newsViewHolder instanceof TaskHolder) {
                // Task holders get a different listener that receives only the post and selector
                // 19, not the adapter.
                newsViewHolder.itemView.setOnClickListener(new IndexedInfoListener(newsInfo, 19));
            } else if (newsViewHolder instanceof NoticeHolder) {
                newsViewHolder.itemView.setOnClickListener(new NewsItemClickListener(newsInfo, this, 7));
            }
            Object tag = newsViewHolder.itemView.getTag();
            // Logging is skipped only when the view is already tagged showed and the post id is
            // exactly invalid_id. Any other post logs again on every bind, recycled views
            // included.
            if (Intrinsics.areEqual(tag, "showed") && Intrinsics.areEqual(newsInfo.getId(), "invalid_id")) {
                return;
            }
            // The tag stays on the view across recycling, so the next bind of this view sees it as
            // already shown.
            newsViewHolder.itemView.setTag("showed");
            String eventTag = AnalyticsConstants.TAG;
            Bundle bundle = new Bundle();
            bundle.putString("PostKey", newsInfo.getId());
            AnalyticsLogger.logEvent(bundle, "Newspage_post_show");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = this.context;
        // The view type comes from getItemViewType. Types 1 and 8 inflate the task layout and
        // every other type inflates the event layout. Unknown types, negatives included, fall back
        // to a plain NewsViewHolder, which gets no item click listener when bound.
        switch (viewType) {
            case 0:
                // Inflating with attachToRoot false lets RecyclerView attach the view itself
                // later.
                inflate = LayoutInflater.from(context).inflate(LayoutRes.layout_news_event_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…vent_item, parent, false)");
                return new EventItemHolder(inflate);
            case 1:
                inflate = LayoutInflater.from(context).inflate(LayoutRes.layout_news_task_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…task_item, parent, false)");
                return new TaskItemHolder(inflate);
            case 2:
                inflate = LayoutInflater.from(context).inflate(LayoutRes.layout_news_event_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…vent_item, parent, false)");
                return new SecondaryEventHolder(inflate);
            case 3:
                inflate = LayoutInflater.from(context).inflate(LayoutRes.layout_news_event_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…vent_item, parent, false)");
                return new BannerHolder2(inflate);
            case 4:
                inflate = LayoutInflater.from(context).inflate(LayoutRes.layout_news_event_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…vent_item, parent, false)");
                return new TipHolder(inflate);
            case 5:
                inflate = LayoutInflater.from(context).inflate(LayoutRes.layout_news_event_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…vent_item, parent, false)");
                return new RewardHolder(inflate);
            case 6:
                inflate = LayoutInflater.from(context).inflate(LayoutRes.layout_news_event_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…vent_item, parent, false)");
                return new ItemViewHolder6(inflate);
            case 7:
                inflate = LayoutInflater.from(context).inflate(LayoutRes.layout_news_event_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…vent_item, parent, false)");
                return new ExtraEventHolder(inflate);
            case 8:
                inflate = LayoutInflater.from(context).inflate(LayoutRes.layout_news_task_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…task_item, parent, false)");
                return new TaskHolder(inflate);
            case 9:
                inflate = LayoutInflater.from(context).inflate(LayoutRes.layout_news_event_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…vent_item, parent, false)");
                return new NoticeHolder(inflate);
            default:
                inflate = LayoutInflater.from(context).inflate(LayoutRes.layout_news_event_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…vent_item, parent, false)");
                return new NewsViewHolder(inflate);
        }
    }

    // Rethrows checked exceptions from LoganSquare without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable escapes as is, and the
        // declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
