/*
 * Drives a search screen list that switches between eight layouts depending on whether a query is
 * present and which of the query results, recommendations and recent queries are non-empty.
 * updateResults copies new data in, updateMode picks the layout mode, and the whole list is then
 * redrawn. getItemCount, getItemViewType and getBriefAt all branch on the same mode, so they must
 * agree on which positions are header rows and which map to list entries. onCreateViewHolder turns
 * view-type numbers into header, chip-group or painting-card holders. onBindViewHolder fills them
 * and hands painting cards to bindBriefHolder for the preview, progress, tag, diamond price and
 * favourite icon.
 */
package com.ixvonix.lib

import com.ixvonix.lib.DrawableIds3 as DrawableRes
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.PaintingApplication
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.HotWord
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.view.ItemLoadingView
import com.norsalix.art.view.MultipleTextViewGroup

class SearchResultAdapter(
    val context: Context,
    recentList: ArrayList<String>,
    val taskClickListener: SearchClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Unlock records checked when binding each card; while this is null, a card's diamond price
     * depends only on its execute status.
     */
    @JvmField
    var unlockedTasks: List<UnlockTaskInfo>? = null

    /**
     * The modes are told apart by equality in every when block. The current mode's a() value is
     * added to the list size in getItemCount and subtracted from the position in getBriefAt.
     */
    companion object {
        val MODE_QUERY_NO_DATA = com.facebook.p(0, 1, 7)
        val MODE_IDLE_NO_RECENT = com.facebook.p(1, 2, 7)
        val MODE_RECOMMEND_ONLY = com.facebook.p(2, 3, 7)
        val MODE_RECENT_WITH_HOT = com.facebook.p(3, 4, 7)
        val MODE_RECOMMEND_WITH_HOT = com.facebook.p(4, 5, 7)
        val MODE_QUERY_WITH_RESULTS = com.facebook.p(5, 1, 7)
        val MODE_QUERY_WITH_RECOMMEND = com.facebook.p(6, 2, 7)
        val MODE_QUERY_MIXED = com.facebook.p(7, 2, 7)
    }

    /**
     * Fixed switches read during binding: previewEnabled is passed to getPreview, touchEnabled and
     * longPressEnabled choose between touch/long-press listeners and the favourite icon, and
     * progressEnabled decides whether tags are shown.
     */
    val previewEnabled = true
    val touchEnabled = true
    val longPressEnabled = true
    val progressEnabled = true

    var mode = MODE_RECENT_WITH_HOT
    @JvmField
    var searchQuery: String = ""

    /**
     * The adapter owns these lists; updateResults clears and refills them, so later changes to the
     * caller's lists do not reach the adapter.
     */
    val queryResults: ArrayList<PaintingTaskBrief> = ArrayList()
    val recommendResults: ArrayList<PaintingTaskBrief> = ArrayList()
    @JvmField
    val recentQueries: ArrayList<String> = ArrayList()
    val hotQueries: ArrayList<HotWord> = ArrayList()
    /**
     * Positions whose preview is already in place. Cached and blind previews are added here
     * directly, and the set itself is handed to PreviewLoadRunnable for network previews.
     */
    @JvmField
    val shownPositions = mutableSetOf<Int>()
    /**
     * Each pair holds a position with its brief, and both parts stay null until assigned from
     * outside this adapter.
     */
    var firstVideoItem: KeyValuePair<Int?, PaintingTaskBrief?> = KeyValuePair(null, null)
    var lastVideoItem: KeyValuePair<Int?, PaintingTaskBrief?> = KeyValuePair(null, null)

    /**
     * Recent queries are copied once at construction. Hot words come from the store's current
     * value, or from its defaults when that value is null. The default mode assumes recent queries
     * exist, so an empty recent list switches to MODE_IDLE_NO_RECENT.
     */
    init {
        recentQueries.addAll(recentList)
        hotQueries.addAll(HotWordStore.hotWordsData.value ?: HotWordStore.defaultHotWords)
        if (recentQueries.isEmpty()) {
            mode = MODE_IDLE_NO_RECENT
        }
    }

    /**
     * Fills one painting card. It does nothing when the position maps to no brief or when the
     * holder is not a TaskViewHolder.
     */
    fun bindBriefHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val brief = getBriefAt(position) ?: return
        if (holder is TaskViewHolder) {
            val cachedPath = getCachedPreviewPath(brief)
            val shown = shownPositions
            // The preview source is chosen in this order: a preview file already on disk, then the
            // blind placeholder, then the brief's own preview, which may be followed by a GIF
            // preview. Image loading is posted to the view and only runs when the check on the
            // view's context passes.
            if (cachedPath != null) {
                val loadingView: ItemLoadingView? = holder.animationView
                loadingView?.visibility = View.VISIBLE
                val previewView = holder.previewImage
                if (com.facebook.appevents.g.y(previewView.context)) {
                    previewView.post(CachedPreviewRunnable(17, holder, cachedPath))
                }
                shown.add(position)
            } else {
                // Blind briefs get a fixed placeholder image at once, so the loading view is
                // hidden and the position counts as shown without any asynchronous load.
                if (brief.isBlind()) {
                    holder.previewImage.setImageResource(DrawableRes.img_blind_preview)
                    val loadingView: ItemLoadingView? = holder.animationView
                    loadingView?.visibility = View.GONE
                    shown.add(position)
                } else {
                    val preview = brief.getPreview(previewEnabled, true)
                    val loadingView: ItemLoadingView? = holder.animationView
                    loadingView?.visibility = View.VISIBLE
                    val previewView = holder.previewImage
                    if (com.facebook.appevents.g.y(previewView.context)) {
                        // The last argument tells the runnable which preview is loading: 0 for the
                        // still preview and 1 for the GIF posted below. The GIF is skipped for
                        // blind briefs and when preview animation is disabled app-wide.
                        previewView.post(PreviewLoadRunnable(holder, preview, shown, 0))
                    }
                }
                if (!brief.isBlind() && !PaintingApplication.disablePreviewAnimation && brief.getGifPreview() != null) {
                    val gifPreview = brief.getGifPreview()
                    val previewView = holder.previewImage
                    if (com.facebook.appevents.g.y(previewView.context) && gifPreview != null) {
                        previewView.post(PreviewLoadRunnable(holder, gifPreview, shown, 1))
                    }
                }
            }

            val executeStatus = brief.getExecuteStatus()
            val doneStatus = ExecuteStatus.Done
            val showTags = progressEnabled
            // Finished tasks show 100 percent. For unfinished tasks, the done label is hidden
            // while progressEnabled is on, and the real percentage is shown only when it is off.
            if (executeStatus == doneStatus) {
                holder.setProgress(100)
            } else {
                val dropperEnabled = Flags.dropperEnabled
                if (showTags) {
                    holder.doneLabel.visibility = View.GONE
                } else {
                    holder.setProgress(brief.getPercentage())
                }
            }

            // Tags appear only on unfinished tasks while progressEnabled is on. An unknown
            // subscript, a finished task, or the music subscript on a device without music support
            // all clear the tag with resource 0.
            if (showTags && brief.getExecuteStatus() != doneStatus) {
                when (brief.getSubScript()) {
                    -8 -> holder.setTagResource(if (FeatureUtils.isMusicSupported()) DrawableRes.img_mark_music else 0)
                    -1 -> holder.setTagResource(DrawableRes.tag_new)
                    2 -> holder.setTagResource(DrawableRes.tag_hot)
                    3 -> holder.setTagResource(DrawableRes.tag_special)
                    4 -> holder.setTagResource(DrawableRes.tag_wallpaper)
                    5 -> holder.setTagResource(DrawableRes.tag_featured)
                    6 -> holder.setTagResource(DrawableRes.tag_vip)
                    7 -> holder.setTagResource(DrawableRes.tag_gift)
                    9 -> holder.setTagResource(DrawableRes.tag_animated)
                    10 -> holder.setTagResource(DrawableRes.tag_blend)
                    11 -> holder.setTagResource(DrawableRes.tag_mystery)
                    else -> holder.setTagResource(0)
                }
            } else {
                holder.setTagResource(0)
            }

            // Tasks already unlocked never show a diamond price
            val unlocked = unlockedTasks
            // Linear scan of the unlock list for each bind. Unlocked or already-started tasks show
            // no price, and only tasks with ExecuteStatus.None show their diamond price.
            if (unlocked != null && unlocked.any { it.taskId == brief.getId() }) {
                holder.setDiamondCount(0)
            } else if (brief.getExecuteStatus() == ExecuteStatus.None) {
                holder.setDiamondCount(brief.getDiamondPrice())
            } else {
                holder.setDiamondCount(0)
            }

            // The favourite icon is shown only when touch is enabled and long-press is not. It is
            // hidden for finished tasks, and its image reflects isCollect, where 0 means not
            // collected.
            if (touchEnabled && !longPressEnabled) {
                val collectIcon: AppCompatImageView? = holder.favIcon
                if (brief.getExecuteStatus() == ExecuteStatus.Done) {
                    collectIcon?.visibility = View.GONE
                } else {
                    collectIcon?.visibility = View.VISIBLE
                    if (brief.isCollect() == 0) {
                        collectIcon?.setImageResource(DrawableRes.ic_collect_inactivated)
                    } else {
                        collectIcon?.setImageResource(DrawableRes.ic_collect_activated)
                    }
                    collectIcon?.visibility = View.VISIBLE
                    collectIcon?.setOnTouchListener(ActionTouchListener(1, holder, brief))
                }
            } else {
                holder.favIcon?.visibility = View.GONE
            }
        }
    }

    /**
     * Maps an adapter position to a brief. Header-only modes always give null. In single-list
     * modes the mode's a() value is subtracted first, and any out-of-range index gives null
     * instead of throwing.
     */
    fun getBriefAt(position: Int): PaintingTaskBrief? {
        val localPosition = position - mode.a()
        when (mode) {
            MODE_QUERY_NO_DATA, MODE_IDLE_NO_RECENT -> return null
            MODE_RECOMMEND_ONLY -> {
                if (localPosition !in recommendResults.indices) return null
                return recommendResults[localPosition]
            }

            MODE_RECENT_WITH_HOT -> return null
            MODE_RECOMMEND_WITH_HOT -> {
                if (localPosition !in recommendResults.indices) return null
                return recommendResults[localPosition]
            }

            MODE_QUERY_WITH_RESULTS -> {
                if (localPosition !in queryResults.indices) return null
                return queryResults[localPosition]
            }

            MODE_QUERY_WITH_RECOMMEND -> {
                if (localPosition !in recommendResults.indices) return null
                return recommendResults[localPosition]
            }

            MODE_QUERY_MIXED -> {
                // The mixed layout uses fixed offsets: row 0 is the search title, then the query
                // results, then one recommend title row, then the recommendations. With 3 query
                // results, positions 1 to 3 map to queryResults[0..2], position 4 is the title and
                // gives null, and position 5 maps to recommendResults[5 - 3 - 2 = 0].
                if (position > 0 && position < queryResults.size + 1) return queryResults[position - 1]
                if (position <= queryResults.size + 1) return null
                if (position < queryResults.size + recommendResults.size + 2) {
                    return recommendResults[position - queryResults.size - 2]
                }
            }

            else -> return null
        }
        return null
    }

    /**
     * Returns the preview path only if a file already exists there; otherwise it returns null, and
     * callers fall back to loading the preview.
     */
    fun getCachedPreviewPath(brief: PaintingTaskBrief): String? {
        val previewPath = PaintingTask.getPreviewPath(context, brief.getId())
        return if (FileUtils.fileExists(previewPath)) previewPath else null
    }

    /**
     * Header-only modes count just their fixed rows. List modes add the size of the list that
     * getBriefAt reads, and the mixed mode adds both lists.
     */
    override fun getItemCount(): Int {
        var count: Int
        when (mode) {
            MODE_QUERY_NO_DATA -> {
                count = mode.a()
            }

            MODE_IDLE_NO_RECENT -> {
                count = mode.a()
            }

            MODE_RECOMMEND_ONLY -> {
                count = mode.a() + recommendResults.size
            }

            MODE_RECOMMEND_WITH_HOT -> {
                count = mode.a() + recommendResults.size
            }

            MODE_RECENT_WITH_HOT -> {
                count = mode.a()
            }

            MODE_QUERY_WITH_RESULTS -> {
                count = mode.a() + queryResults.size
            }

            MODE_QUERY_WITH_RECOMMEND -> {
                count = mode.a() + recommendResults.size
            }

            MODE_QUERY_MIXED -> {
                count = mode.a() + recommendResults.size
                count += queryResults.size
            }

            else -> {
                count = mode.a()
            }
        }
        return count
    }

    /**
     * View types: 0 recent title, 1 recent chips, 2 hot title, 3 hot chips, 4 search title, 5
     * recommend title, 6 no-result title. Cards come in pairs, 7/8 for query results and 9/10 for
     * recommendations, and alternate so that onCreateViewHolder gives them left or right margins.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            MODE_QUERY_NO_DATA -> 6

            MODE_IDLE_NO_RECENT -> when (position) {
                0 -> 2
                else -> 3
            }

            MODE_RECOMMEND_ONLY -> when (position) {
                0 -> 2
                1 -> 3
                2 -> 5
                else -> if (position % 2 == 1) 9 else 10
            }

            MODE_RECENT_WITH_HOT -> when (position) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 3
                else -> 3
            }

            MODE_RECOMMEND_WITH_HOT -> when (position) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 5
                else -> if (position % 2 == 1) 9 else 10
            }

            // Position 0 is the title. After that, position 1 gives (1-1)%2 = 0 and type 9, and
            // position 2 gives type 10, so the first result card takes the left-margin layout.
            MODE_QUERY_WITH_RESULTS -> when (position) {
                0 -> 4
                else -> if ((position - 1) % 2 == 0) 9 else 10
            }

            MODE_QUERY_WITH_RECOMMEND -> when (position) {
                0 -> 6
                1 -> 5
                else -> if (position % 2 == 0) 9 else 10
            }

            // With 3 query results: position 0 gives type 4, positions 1 to 3 give types 7, 8, 7,
            // and position 4 gives type 5. Position 5 has (5-3)%2 = 0 and gets type 9, then
            // position 6 gets type 10.
            MODE_QUERY_MIXED -> when (position) {
                0 -> 4
                queryResults.size + 1 -> 5
                else -> if (position in 1..queryResults.size) {
                    if (position % 2 == 1) 7 else 8
                } else {
                    if ((position - queryResults.size) % 2 == 0) 9 else 10
                }
            }

            else -> 2
        }
    }

    /**
     * Redraws a row only for a brief that has a video preview but no preview file on disk yet. A
     * null brief or position is ignored.
     */
    fun refreshPreview(brief: PaintingTaskBrief?, position: Int?) {
        if (brief == null || position == null) return
        if (!brief.hasVideoPreview() || getCachedPreviewPath(brief) != null) return
        notifyItemChanged(position)
    }

    /**
     * The lists must be refilled before updateMode runs, because the mode is chosen from their
     * sizes. notifyDataSetChanged is needed because a new mode can change every row's type and
     * count.
     */
    fun updateResults(
        query: String?,
        queryResults: List<PaintingTaskBrief>?,
        recommendResults: List<PaintingTaskBrief>?
    ) {
        this.queryResults.clear()
        if (queryResults != null) {
            this.queryResults.addAll(queryResults)
        }
        this.recommendResults.clear()
        if (recommendResults != null) {
            this.recommendResults.addAll(recommendResults)
        }
        this.searchQuery = query ?: ""
        updateMode(query)
        notifyDataSetChanged()
    }

    /**
     * The branches are checked in order. Without a query, the mode depends on whether
     * recommendations and recent queries are empty. With a query, 40 or more results always give
     * MODE_QUERY_WITH_RESULTS and hide recommendations: 45 results plus recommendations still give
     * that mode, while 10 results plus recommendations give MODE_QUERY_MIXED.
     */
    fun updateMode(query: String?) {
        val recent = recentQueries
        val recommend = recommendResults
        val newMode = when {
            (query.isNullOrEmpty() && recommend.isEmpty() && recent.isEmpty()) -> {
                MODE_IDLE_NO_RECENT
            }

            (query.isNullOrEmpty() && recommend.isNotEmpty() && recent.isEmpty()) -> {
                MODE_RECOMMEND_ONLY
            }

            (query.isNullOrEmpty() && recommend.isEmpty() && recent.isNotEmpty()) -> {
                MODE_RECENT_WITH_HOT
            }

            (query.isNullOrEmpty() && recommend.isNotEmpty() && recent.isNotEmpty()) -> {
                MODE_RECOMMEND_WITH_HOT
            }

            (!query.isNullOrEmpty() && queryResults.isEmpty() && recommend.isEmpty()) -> {
                MODE_QUERY_NO_DATA
            }

            (!query.isNullOrEmpty() && queryResults.isEmpty() && recommend.isNotEmpty()) -> {
                MODE_QUERY_WITH_RECOMMEND
            }

            (!query.isNullOrEmpty() && (queryResults.size >= 40 || (queryResults.isNotEmpty() && recommend.isEmpty()))) -> {
                MODE_QUERY_WITH_RESULTS
            }

            (!query.isNullOrEmpty() && queryResults.isNotEmpty() && queryResults.size < 40 && recommend.isNotEmpty()) -> {
                MODE_QUERY_MIXED
            }

            else -> {
                MODE_IDLE_NO_RECENT
            }
        }
        mode = newMode
    }

    /**
     * The span lookup is installed only when the list uses a GridLayoutManager; other layout
     * managers are left unchanged.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        val gridLayoutManager = layoutManager as? GridLayoutManager
        gridLayoutManager?.setSpanSizeLookup(SpanLookup(this))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the holder's binding position instead of the position parameter. If it is
        // NO_POSITION (-1), getBriefAt returns null in every mode and card binding stops.
        val layoutPosition = holder.getBindingAdapterPosition()
        val queryCount = queryResults.size
        // Holder types are checked in this order, and the first match binds and returns. Header
        // holders receive the query result count and the current query text.
        if (holder is SearchHistoryViewHolder) {
            holder.bind(queryCount, this.searchQuery)
            return
        }
        if (holder is RefreshViewHolder) {
            holder.bind(queryCount, this.searchQuery)
            val refreshClickListener = RefreshClickListener(this)
            holder.refreshIcon.setOnClickListener(
                com.moloco.sdk.internal.publisher.nativead.ui.e(
                    2,
                    refreshClickListener
                )
            )
            return
        }
        if (holder is BaseViewHolder2) {
            holder.bind(queryCount, this.searchQuery)
            return
        }
        if (holder is RecentQueryViewHolder) {
            val queries = recentQueries
            val multiTVGroup = holder.itemView as? MultipleTextViewGroup
            if (multiTVGroup != null) {
                // Each recent query string becomes a HotWord with the same text in both fields, so
                // the recent-query chips can share the hot-word chip view. The collection size is
                // used as the initial capacity.
                val items = ArrayList<HotWord>(CollectionUtils.collectionSizeOrDefault(queries, 10))
                val iterator = queries.iterator()
                while (iterator.hasNext()) {
                    val query = iterator.next()
                    items.add(HotWord(query, query))
                }
                multiTVGroup.data = items
            }
            (holder.itemView as? MultipleTextViewGroup)?.refresh()
            (holder.itemView as? MultipleTextViewGroup)?.setOnMultipleTVItemClickListener(
                HotWordClickListener(
                    holder,
                    queries
                )
            )
            return
        }
        // Hot-word data and its click listener were attached when the holder was created, so
        // binding only refreshes the chip group.
        if (holder is HotWordViewHolder) {
            (holder.itemView as? MultipleTextViewGroup)?.refresh()
            return
        }
        if (holder !is TaskViewHolder) {
            return
        }
        val item = getBriefAt(layoutPosition) ?: return
        bindBriefHolder(holder, layoutPosition)
        // The click handler captures the brief found at bind time. Touch scaling and long-press
        // are attached only when both touch and long-press are enabled, which is the opposite of
        // the favourite-icon condition in bindBriefHolder.
        holder.itemView.setOnClickListener(ClickActionHandler(9, holder, this, item))
        val scaleTouchListener = ScaleTouchListener(this, layoutPosition)
        if (touchEnabled && longPressEnabled) {
            val dropperEnabled = Flags.dropperEnabled
            holder.itemView.setOnTouchListener(scaleTouchListener)
            holder.itemView.setOnLongClickListener(
                SearchLongClickHandler(
                    this,
                    holder,
                    layoutPosition,
                    item
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val clickListener = taskClickListener
        val context = context
        when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(context).inflate(LayoutRes.layout_search_recent_title, parent, false)
                return SearchHistoryViewHolder(viewType, view, clickListener)
            }

            1 -> {
                val view =
                    LayoutInflater.from(context).inflate(LayoutRes.layout_search_recent_query, parent, false)
                return RecentQueryViewHolder(view, clickListener)
            }

            2 -> {
                val view =
                    LayoutInflater.from(context).inflate(LayoutRes.layout_search_hot_title, parent, false)
                return RefreshViewHolder(view, viewType)
            }

            3 -> {
                val view =
                    LayoutInflater.from(context).inflate(LayoutRes.layout_search_recommend_query, parent, false)
                // The hot-word list and its click listener are attached once, when the holder is
                // created, and are not set again when the holder is rebound.
                val hotList = hotQueries
                var viewHolder = HotWordViewHolder(view)
                (view as? MultipleTextViewGroup)?.data = hotList
                (view as? MultipleTextViewGroup)?.setOnMultipleTVItemClickListener(
                    HotWordAdapterItem(clickListener, hotList, viewHolder)
                )
                return viewHolder
            }

            4 -> {
                val dropperEnabled = Flags.dropperEnabled
                val view = LayoutInflater.from(context).inflate(LayoutRes.layout_search_title, parent, false)
                return BaseViewHolder2(view, viewType)
            }

            5 -> {
                val view =
                    LayoutInflater.from(context).inflate(LayoutRes.layout_search_recommend_title, parent, false)
                return BaseViewHolder2(view, viewType)
            }

            6 -> {
                val view =
                    LayoutInflater.from(context).inflate(LayoutRes.layout_search_no_result_title, parent, false)
                return BaseViewHolder2(view, viewType)
            }

            // The first card of each pair gets a 14dp start-side margin, converted to pixels and
            // rounded, unless the context check returns true. The cast works because layout params
            // inflated against the RecyclerView parent are margin params.
            9, 7 -> {
                val view =
                    LayoutInflater.from(context).inflate(LayoutRes.layout_painting_task_brief_item_margin, parent, false)
                val viewHolder = TaskViewHolder(viewType, view, clickListener)
                if (!com.moloco.sdk.internal.publisher.i0.L(view.context)) {
                    val margin = MathUtils.roundToInt(DeviceUtils.dpToPx(14.0f))
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(margin, 0, 0, 0)
                    view.layoutParams = layoutParams
                }
                return viewHolder
            }

            // The second card of each pair uses a badge holder with the same 14dp margin on the
            // right side, under the same context check.
            10, 8 -> {
                val view =
                    LayoutInflater.from(context).inflate(LayoutRes.layout_painting_task_brief_item_margin, parent, false)
                val viewHolder = BadgeViewHolder(viewType, view, clickListener)
                if (!com.moloco.sdk.internal.publisher.i0.L(view.context)) {
                    val margin = MathUtils.roundToInt(DeviceUtils.dpToPx(14.0f))
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, margin, 0)
                    view.layoutParams = layoutParams
                }
                return viewHolder
            }

            else -> {
                // Any other view type falls back to a plain card with no margin change.
                val view =
                    LayoutInflater.from(context).inflate(LayoutRes.layout_painting_task_brief_item_margin, parent, false)
                return TaskViewHolder(viewType, view, clickListener)
            }
        }
    }

}
