/*
 * Backs a RecyclerView grid of painting task briefs, fed either by a paged list or by a plain
 * list. submitList hands a PagedList to the paging base class and sets useOwnList to true.
 * applyOriginList fills itemList and sets useOwnList to false. getItemCount and getBriefAt turn
 * adapter positions into briefs, leaving a slot for a header or bonus banner when one is present.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder with bindBriefToHolder fills it. Rows share loadedPositions,
 * selectionA/selectionB, fileTimestamps and imageStateFlow, and the adapter also builds the grid's
 * layout manager and spacing decoration.
 */
package com.ixvonix.lib

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvonix.lib.DrawableIds3 as DrawableIds
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.DeveloperActivity
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.EventReport
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.ReportEventItem
import com.norsalix.art.tasklist.LibraryTaskData
import com.norsalix.art.view.SafeStaggeredGridLayoutManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference

/**
 * Suppresses the NotifyDataSetChanged lint because setItems, onCurrentListChanged and
 * applyOriginList redraw every row. The constructor flags decide what each task row shows.
 * collectPage is passed on to each row's collect touch listener. extraFlag is accepted but not
 * stored.
 */
@SuppressLint("NotifyDataSetChanged")
open class PaintingTaskAdapter @JvmOverloads constructor(
    val context: Context,
    val isSpecialMode: Boolean = false,
    val showBorder: Boolean = true,
    val showNewBadge: Boolean = true,
    val showPreviewAnim: Boolean = true,
    val showCollectButton: Boolean = true,
    val collectPage: Int,
    val hasHeader: Boolean = false,
    val contentType: Int = 0,
    val lifecycleOwner: LifecycleOwner? = null,
    extraFlag: Boolean,
    val category: String? = null,
    val isWallpaper: Boolean = Flags.wallpaperEnabled
) : PagedListAdapter<PaintingTaskBrief, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Set only in init. getItemCount and getItemViewType add a trailing footer row only when it is
     * true.
     */
    val hasFooter: Boolean
    /**
     * Subclasses may return a layout here. onCreateViewHolder uses it only when the adapter is not
     * in special mode, isStaggeredLayout is false, contentType is not 1 and collectPage is not 2.
     */
    open fun getLayoutRes(): Int = 0
    /**
     * Hook run in onCreateViewHolder after a task row's layout is inflated and before its
     * TaskBriefViewHolder is built.
     */
    open fun onPrepareLayout() {}
    /**
     * Every holder that onCreateViewHolder builds receives this listener, so an override changes
     * the listener for all rows created after it.
     */
    open fun getListener(): PaintingTaskListener2? = listener
    /**
     * The diamond price is halved only when this and isDiscountSource are both true. For example,
     * a price of 40 is shown as 20.
     */
    open fun isDiscountActive(): Boolean = false
    /**
     * Chooses between the recommend and category ad banner layouts for rows of view type 12.
     */
    open fun isRecommendStyle(): Boolean = false
    /**
     * Drives the layout manager, the item decoration, the square-row test and the layout choice.
     * The base class returns staggeredEnabled, which is always true.
     */
    open fun isStaggeredLayout(): Boolean = staggeredEnabled

    @JvmField
    val staggeredEnabled = true

    /**
     * Rows shown while useOwnList is false. applyOriginList fills it and submitList clears it.
     */
    val itemList: ArrayList<PaintingTaskBrief> = ArrayList()
    /**
     * True means positions are resolved through the paged list with getItem. False means they
     * index itemList directly, with no header, banner or footer slot.
     */
    var useOwnList = true
    @JvmField
    var items: List<Any>? = null

    /**
     * bindBriefToHolder casts every element of this list to UnlockTaskInfo, so it must hold only
     * UnlockTaskInfo. The full redraw makes every row recheck its price against the new list.
     */
    fun setItems(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }
    /**
     * Half of the discount condition used in bindBriefToHolder's price step. isDiscountActive is
     * the other half.
     */
    @JvmField
    var isDiscountSource = false
    /**
     * When true, rows for which isCertainTask("Halloween") is true show a price of 0.
     */
    var isHalloween = false


    /**
     * Text placed in the price row of a HalloweenPriceViewHolder on bind. While null, the row
     * keeps the text from its layout.
     */
    var footerText: String? = null
    /**
     * While this is 0, every bound task row posts a TaskRunnable to its itemView.
     */
    var pendingPosition = 0

    @JvmField
    var listener: PaintingTaskListener2? = null
    @JvmField
    var adapterListener: PaintingTaskListener2? = null

    /**
     * The position and brief of the first row that had a video preview but no local preview file,
     * as recorded by the previous updateVideoPreviewRange call. selectionB holds the last such
     * row.
     */
    var selectionA: Pair<Int?, PaintingTaskBrief?> = Pair(null, null)
    var selectionB: Pair<Int?, PaintingTaskBrief?> = Pair(null, null)
    /**
     * Positions whose preview load has started. bindBriefToHolder adds to it, and it is passed
     * into the holders' loadPreview and GifTaskRunnable.
     */
    @JvmField
    val loadedPositions: LinkedHashSet<Int> = LinkedHashSet()

    // 广告ViewHolder弱引用集合
    val adHolders = mutableListOf<WeakReference<NativeAdViewHolder>>()

    // 预览文件时间戳缓存
    val fileTimestamps = mutableMapOf<String, Long>()

    /**
     * A new LoadStateObserver is registered on each new list whose data source is a
     * TaskDataSource. It is skipped when lifecycleOwner is null or still INITIALIZED. Because the
     * observer is tied to the owner, the LiveData drops it when the owner is destroyed.
     */
    final override fun onCurrentListChanged(currentList: PagedList<PaintingTaskBrief>?) {
        val taskDataSource = currentList?.dataSource as? TaskDataSource
        taskDataSource?.loadStateLiveData?.apply {
            lifecycleOwner?.let { owner ->
                if (owner.lifecycle.currentState != Lifecycle.State.INITIALIZED) {
                    observe(owner, LoadStateObserver(this@PaintingTaskAdapter, 5))
                }
            }
        }
        // In the EMPTY category every brief sits one slot down, behind the bonus banner at
        // position 0, so a non-empty list triggers a full redraw rather than relying on the
        // differ's position updates.
        if (category == LibraryTaskData.EMPTY && currentList?.isNotEmpty() == true) {
            notifyDataSetChanged()
        }
    }
    /**
     * 图片加载状态，在第一个条目绑定时交给对应的ViewHolder
     */
    val imageStateFlow = MutableStateFlow(false)


    /**
     * Example: a paged list of 10 briefs with hasHeader gives 11 rows, plus 1 if hasFooter. With
     * no briefs and no header the count stays 0, so a footer is never shown alone.
     */
    override fun getItemCount(): Int {
        // A list set through applyOriginList is counted as is, with no header, banner or footer
        // slot.
        if (!useOwnList) return itemList.size
        var itemCount = super.getItemCount()
        // Header或奖励横幅占用一个位置
        itemCount += if (hasHeader || category == LibraryTaskData.EMPTY) 1 else 0

        return if (itemCount > 0) itemCount + if (hasFooter) 1 else 0 else itemCount
    }


    /**
     * The id is the position itself, so a row's id changes whenever rows are inserted or removed
     * before it.
     */
    final override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The first matching case wins. With hasHeader, position 0 is always type 1. In non-staggered
     * mode with contentType 1, every other row is type 3 before the ad, blind or transfer checks
     * are reached.
     */
    override fun getItemViewType(position: Int): Int = when {
        // Header占位类型
        hasHeader && (position == 0) -> 1
        // Footer加载类型
        hasFooter && position == itemCount - 1 -> 4
        // 方形item类型（根据布局模式和内容类型判断）
        isSquareItem(position) -> 3
        // 广告类型
        getBriefAt(position)?.taskType == 3 -> 12
        // 盲盒类型
        getBriefAt(position)?.isBlind == true -> 13
        // Transfer item类型
        getBriefAt(position)?.taskType == 5 -> 17
        // Type 17 inflates the category-list transfer layout and type 18 the recommend-list one.
        // Both use TransferViewHolder but log different analytics types on bind.
        getBriefAt(position)?.taskType == 6 -> 18
        // 奖励横幅类型
        category == LibraryTaskData.EMPTY && position == 0 -> 29
        // 默认普通item类型
        else -> 2
    }

    /**
     * Any list from applyOriginList is dropped, so positions map back to the paged list.
     */
    override fun submitList(pagedList: PagedList<PaintingTaskBrief>?) {
        super.submitList(pagedList)
        itemList.clear()
        useOwnList = true
    }

    /**
     * Builds a detached row for a position, for example to measure it. The template holder's
     * parent serves as the inflation parent. Returns null when the template is not attached to a
     * ViewGroup. The row is filled by bindBriefToHolder, not onBindViewHolder, so it gets no click
     * listeners and adds no view count. Each call creates a fresh holder.
     */
    fun createMeasuredItemView(templateHolder: RecyclerView.ViewHolder, position: Int): View? {
        val parent = templateHolder.itemView.parent as? ViewGroup ?: return null
        return onCreateViewHolder(parent, getItemViewType(position)).also { newHolder ->
            bindBriefToHolder(newHolder, position)
            (newHolder as? TaskBriefViewHolder)?.let { holder ->
                holder.containerView?.let { child ->
                    val params = child.layoutParams?.also { params ->
                        if (params is ViewGroup.MarginLayoutParams) {
                            params.topMargin = 0
                            params.bottomMargin = 0
                            params.marginStart = 0
                            params.marginEnd = 0
                        }
                    }
                    // The margins, zeroed so the measured size is the content alone, are assigned
                    // back and a layout pass is requested so the view picks them up.
                    child.layoutParams = params
                    child.requestLayout()
                }
            }
        }.itemView

    }

    /**
     * Returns early when there is no brief at the position or the holder is not a
     * TaskBriefViewHolder. Otherwise it fills the row in this order: badges, border, preview
     * image, animation, progress and tag, collect icon, price, badge quest image. Subclasses may
     * override it, and createMeasuredItemView reuses it.
     */
    open fun bindBriefToHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getBriefAt(position) ?: return
        if (holder !is TaskBriefViewHolder) return

        // Promotion rows load only the finished preview, with an empty path when there is none. No
        // other part of the row is set, not even holder.task.
        if (contentType == 4) {
            holder.loadPreview(item.previewFinish ?: "", loadedPositions, false)
            return
        }
        holder.task = item

        val musicIcon = holder.musicIcon
        val shimmerContainer = holder.newShimmerLayout
        val newShimmerImage = holder.newTagShimmerImage
        val newTagImage = holder.newTagImage

        // When showNewBadge is false, the new tag and the music icon are both hidden whatever the
        // brief holds.
        if (showNewBadge) {
            val showNewTag = item.isNew
            newTagImage?.apply {
                visibility = if (showNewTag) {
                    TaskBriefViewHolder.updateShimmerVisibility(
                        newShimmerImage, shimmerContainer, this, true
                    )
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            musicIcon?.visibility = if (item.music != null) View.VISIBLE else View.GONE
        } else {
            newTagImage?.visibility = View.GONE
            musicIcon?.visibility = View.GONE
        }
        // In the EMPTY category the new-tag image is reused as a bonus marker. It is shown on
        // every row, overriding the visibility set just above, and gets padding on its start and
        // top sides only.
        if (category == LibraryTaskData.EMPTY) {
            val bonusIcon = DrawableIds.ic_tab_bonus
            newTagImage?.apply {
                val padding = resources.getDimension(DimenRes.bonus_tag_padding).toInt()
                setPadding(padding, padding, 0, 0)
                setImageResource(bonusIcon)
                TaskBriefViewHolder.updateShimmerVisibility(
                    newShimmerImage, shimmerContainer, this, true
                )
                visibility = View.VISIBLE
            }
        }

        // The frame is looked up lazily by the id that the i.m call returns for "border_img". When
        // that id is 0 the border step is skipped, and because frameContainer stays null the
        // lookup is repeated on the next bind.
        if (showBorder) run border@{
            val borderRes = DrawableIds.default_painting_card_border
            if (holder.frameContainer == null) {
                val resources = AppList.getContext().resources
                val resourceId = com.facebook.appevents.i.m(resources, "border_img", "id", AppList.getContext().packageName)
                if (resourceId == 0) return@border
                holder.frameContainer = holder.itemView.findViewById<FrameLayout>(resourceId)
            }
            holder.frameContainer?.setBackgroundResource(borderRes)
        }

        // Holds the local preview file path only when it is non-empty and passes
        // FileUtils.isValidFile. Otherwise it is null.
        val previewViewPath = getValidPreviewPath(item)
        val cardView = holder.previewImage
        // A finished brief shows previewFinish, or failing that the generated preview. The third
        // argument is true only for wallpaper briefs shown in a PreviewViewHolder or
        // PreviewCardViewHolder.
        if (item.executeStatus == ExecuteStatus.Done) {
            holder.loadPreview(
                item.previewFinish ?: item.getPreview(showPreviewAnim, !isSquareItem(position)),
                loadedPositions,
                item.isWallPaper && (holder is PreviewViewHolder || holder is PreviewCardViewHolder)
            )
        } else {
            val loadingProgress = holder.loadingView

            // An unfinished brief that already has a local preview file gets a cleared image and a
            // visible loading view before PreviewTaskRunnable is posted. The play icon flag is
            // true only while the status is Processing.
            if (previewViewPath != null) {
                val showPlayIcon = item.executeStatus == ExecuteStatus.Processing
                cardView.setImageResource(android.R.color.transparent)
                loadingProgress?.visibility = View.VISIBLE
                if (com.facebook.appevents.g.y(cardView.context)) {
                    cardView.post(PreviewTaskRunnable(holder, previewViewPath, showPlayIcon, 11))
                }
                holder.loadAsync()
                loadedPositions.add(position)
            } else {
                // Blind rows always show the fixed blind placeholder and never load a remote
                // preview or an animation.
                if (item.isBlind) { // 盲盒类型
                    cardView.setImageResource(DrawableIds.img_blind_preview)
                    loadingProgress?.visibility = View.GONE
                    holder.loadAsync()
                    loadedPositions.add(position)
                } else {
                    holder.loadPreview(
                        item.getPreview(showPreviewAnim, !isSquareItem(position)),
                        loadedPositions,
                        item.isWallPaper && (holder is PreviewViewHolder || holder is PreviewCardViewHolder)
                    )
                }

                // The animated preview is posted only for non-blind rows without a local preview
                // file, and only while the app-wide preview animation is not disabled.
                if (!item.isBlind && !PaintingApplication.disablePreviewAnimation && item.previewAnimation != null) {
                    val gifUrl = item.previewAnimation
                    if (com.facebook.appevents.g.y(cardView.context) && gifUrl != null) {
                        cardView.post(GifTaskRunnable(9, holder, gifUrl, loadedPositions))
                    }
                }
            }
        }

        // The path is computed for every row. The && on the next line checks the file only for
        // finished briefs.
        val animGifPath = PaintingTask.getAnimGif(
            context,
            item.id
        )
        // A finished brief with a saved animation on disk has it posted after its static preview,
        // using the posting order on cardView.
        if (item.executeStatus == ExecuteStatus.Done && File(animGifPath).exists()) {
            if (com.facebook.appevents.g.y(cardView.context)) {
                cardView.post(
                    GifTaskRunnable(
                        16,
                        holder,
                        animGifPath,
                        loadedPositions
                    )
                )
            }
        }

        // Finished rows show full progress, or, for a PaintViewHolder, a hidden done label, and no
        // tag. Processing rows show their percentage and no tag.
        if (item.executeStatus == ExecuteStatus.Done) {
            if (holder is PaintViewHolder) {
                holder.doneLabel.visibility = View.GONE
            } else {
                val jigsawPiecesResId = item.jigsawPiecesResId
                val isRotate = item.jigsawIsRotate
                holder.setProgress(100)
            }
            holder.setTag(0, 0, false)
        } else if (item.executeStatus == ExecuteStatus.Processing) {
            val progress = item.percentage
            val jigsawPiecesResId = item.jigsawPiecesResId
            val isRotate = item.jigsawIsRotate
            holder.setProgress(progress)
            holder.setTag(0, 0, false)
        } else {
            val jigsawPiecesResId = item.jigsawPiecesResId
            val isRotate = item.jigsawIsRotate
            holder.setProgress(0)
            // Only rows with status None get a corner tag, and only when showNewBadge is true.
            if (showNewBadge) {
                val subScript = item.subScript
                // Each known subScript picks one tag drawable, for example 2 picks tag_hot and 7
                // picks tag_gift. Only -1 passes true as the third argument. -8 shows the music
                // mark only while music is enabled, and any unlisted value clears the tag.
                when (subScript) {
                    -1 -> {
                        holder.setTag(
                            DrawableIds.tag_new,
                            MathUtils.roundToInt(0F),
                            true
                        )
                    }

                    5 -> {
                        holder.setTag(
                            DrawableIds.tag_featured,
                            0,
                            false
                        )
                    }

                    2 -> {
                        holder.setTag(DrawableIds.tag_hot, 0, false)
                    }

                    7 -> {
                        holder.setTag(DrawableIds.tag_gift, 0, false)
                    }

                    6 -> {
                        holder.setTag(DrawableIds.tag_vip, 0, false)
                    }

                    11 -> {
                        holder.setTag(
                            DrawableIds.tag_mystery,
                            0,
                            false
                        )
                    }

                    9 -> {
                        holder.setTag(
                            DrawableIds.tag_animated,
                            0,
                            false
                        )
                    }

                    10 -> holder.setTag(
                        DrawableIds.tag_blend,
                        0,
                        false
                    )
                    3 -> holder.setTag(
                        DrawableIds.tag_special,
                        0,
                        false
                    )
                    -8 -> {
                        holder.setTag(
                            if (FeatureFlags.isMusicEnabled()) DrawableIds.img_mark_music else 0,
                            0,
                            false
                        )
                    }
                    else -> holder.setTag(0, 0, false) // 默认标签
                }
            } else {
                holder.setTag(0, 0, false)
            }
        }

        // The collect icon is managed only for non-wallpaper lists with showCollectButton set. It
        // is shown for briefs that are not finished while collecting is enabled, with the inactive
        // icon when isCollect is 0.
        if (showCollectButton && !isWallpaper) {
            val page = collectPage
            val collectView = holder.collectIcon
            if (FeatureFlags.enableCollect && item.executeStatus != ExecuteStatus.Done) {
                collectView?.run {
                    visibility = View.VISIBLE

                    val newRes = if (item.isCollect == 0) {
                        DrawableIds.ic_collect_inactivated
                    } else {
                        DrawableIds.ic_collect_activated
                    }
                    setImageResource(newRes)

                    setOnTouchListener(CollectTouchListener(holder, item, page))
                }
            } else {
                collectView?.visibility = View.GONE
            }
        }

        // Price order: a brief whose id matches any UnlockTaskInfo.taskId in items is free.
        // Otherwise a price is shown only outside special mode for status None, with Halloween
        // rows free when isHalloween is set. Everything else shows 0.
        if (items?.any { (it as UnlockTaskInfo).taskId == item.id } == true) {
            holder.setDiamondCount(0)
        } else if (!isSpecialMode && item.executeStatus == ExecuteStatus.None) {
            if (isHalloween && item.isCertainTask("Halloween")) {
                holder.setDiamondCount(0)
            } else {
                val price = item.diamondPrice
                val resultPrice = if (!isDiscountSource || !isDiscountActive()) {
                    price
                } else {
                    price / 2
                }
                holder.setDiamondCount(resultPrice)
            }
        } else {
            holder.setDiamondCount(0)
        }
        // The badge image is shown and loaded with Glide only when the brief has a badge URL.
        // Otherwise it is hidden.
        if (FeatureFlags.enableBadgeQuest) {
            val badgeUrl = item.badgeUrl
            val badgeImage = holder.badgeQuestImage

            if (badgeUrl != null && com.facebook.appevents.g.y(holder.itemView.context)) {
                if (badgeImage != null) {
                    badgeImage.visibility = View.VISIBLE
                    if (com.facebook.appevents.g.y(holder.itemView.context)) {
                        Glide.with(holder.itemView.context)
                            .load(badgeUrl)
                            .into(badgeImage)
                    }
                }
            } else {
                badgeImage?.visibility = View.GONE
            }
        }
    }

    /**
     * Maps each observer RecyclerView registers to the HeaderShiftDataObserver that wraps it.
     * Entries are added only when hasHeader is set and are removed on unregister.
     */
    private val headerObservers = HashMap<RecyclerView.AdapterDataObserver, RecyclerView.AdapterDataObserver>()

    /**
     * With a header, the wrapper rather than the caller's observer is registered with the base
     * adapter and remembered so it can be unregistered later.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        if (hasHeader) {
            val wrapper = HeaderShiftDataObserver(observer)
            headerObservers[observer] = wrapper
            super.registerAdapterDataObserver(wrapper)
        } else {
            super.registerAdapterDataObserver(observer)
        }
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // Falls back to the observer itself when no wrapper was recorded, so adapters without a
        // header unregister directly.
        super.unregisterAdapterDataObserver(headerObservers.remove(observer) ?: observer)
    }

    /**
     * contentType 4 overrides every view type and always gives promotion rows. Other special view
     * types get their own layouts and holders. All remaining types reach the task-row layout
     * choice below.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = this.context
        when {
            contentType == 4 -> {
                val b = LayoutInflater.from(context)
                    .inflate(LayoutRes.layout_painting_task_brief_promotion_item, parent, false)
                return TaskBriefViewHolder(b, getListener(), contentType)
            }
            viewType == 1 -> {
                val gift = LayoutInflater.from(context).inflate(LayoutRes.layout_gift_item, parent, false)
                val l = GiftViewHolder(gift)
                // Header taps go to a TaggedClickListener set on the inflated view itself.
                gift.setOnClickListener(TaggedClickListener(context, 20))
                return l
            }
            viewType == 11 -> {
                val halloween =
                    LayoutInflater.from(context).inflate(LayoutRes.layout_halloween_iab_item, parent, false)
                return HalloweenPriceViewHolder(halloween, context, getListener())
            }
            viewType == 4 -> {
                val p = LayoutInflater.from(context).inflate(
                    LayoutRes.layout_explore_more, parent, false)
                return ExploreMoreViewHolder(p, context, getListener())
            }
            viewType == 12 -> {
                val a = if (isRecommendStyle()) LayoutRes.layout_recommend_list_ad_banner else LayoutRes.layout_category_list_ad_banner
                val ad = LayoutInflater.from(context).inflate(a, parent, false)
                val i = NativeAdViewHolder(context, ad)
                // Ad holders are held weakly, so the list can be used to reach live ad rows
                // without keeping recycled ones in memory.
                adHolders.add(WeakReference(i))

                return i
            }
            viewType == 17 -> {
                val tf = LayoutInflater.from(context).inflate(LayoutRes.layout_category_list_transfer_item, parent, false)
                return TransferViewHolder(tf, context, getListener())
            }
            viewType == 18 -> {
                val t = LayoutInflater.from(context).inflate(LayoutRes.layout_recommend_list_transfer_item, parent, false)
                return TransferViewHolder(t, context, getListener())
            }
            viewType == 29 -> {
                val ga = LayoutRes.layout_bonus_banner
                val view = LayoutInflater.from(context).inflate(ga, parent, false)

                val holder = BaseViewHolder(view)
                // The description string works as a format pattern. The bonus reward is put into
                // it, then the first run of digits in the result is coloured. Example: if
                // formatting gives "Get 5 pics", the digit run covers index 4, so "Get " is plain,
                // "5" is coloured and " pics" is plain.
                val tvBonusDescription = view.findViewWithTag<TextView>(context.getString(StringIds.view_tag_tv_bonus_description))
                if (tvBonusDescription != null) {
                    val description = tvBonusDescription.text.toString()
                    val format = String.format(
                        description,
                        AppHelper.getConfig()
                            .getBonusPicReward()
                    )
                    val matcher = Regex("\\d+").find(format)
                    // When the formatted text has no digits, the plain layout text is kept. Any
                    // exception while building the spans is printed and the text is left
                    // unchanged.
                    matcher?.let { it ->
                        try {
                            val spannableStringBuilder = SpannableStringBuilder()
                            val substring = format.substring(0, it.range.first)
                            spannableStringBuilder.append(substring)
                            val precedingTextColor = Color.parseColor("#FDFF56")
                            val foregroundColorSpan = ForegroundColorSpan(precedingTextColor)
                            val start = spannableStringBuilder.length
                            val substring2 = format.substring(it.range.first, it.range.last + 1)
                            spannableStringBuilder.append(substring2)
                            spannableStringBuilder.setSpan(
                                foregroundColorSpan,
                                start,
                                spannableStringBuilder.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            val substring3 = format.substring(it.range.last + 1)
                            spannableStringBuilder.append(substring3)
                            tvBonusDescription.text = spannableStringBuilder
                            SpannedString(spannableStringBuilder)
                        } catch (error: Exception) {
                            error.printStackTrace(System.err)
                        }
                    }
                }
                val layoutParams = holder.itemView.layoutParams

                val staggeredLayoutParams =
                    layoutParams as? StaggeredGridLayoutManager.LayoutParams
                // The banner spans every column when the inflated params are
                // StaggeredGridLayoutManager.LayoutParams. Under a GridLayoutManager the cast
                // gives null and nothing changes.
                staggeredLayoutParams?.isFullSpan = true
                return holder
            }
        }
        // The first match wins. Example outside special mode with the default staggered layout:
        // type 3 gets the staggered wallpaper layout and type 2 gets the staggered margin layout.
        val layoutRes = when {
            isSpecialMode -> {
                if (isStaggeredLayout()) {
                    if (viewType == 3) LayoutRes.layout_painting_task_brief_staggered_wallpaper_item
                    else LayoutRes.layout_painting_task_brief_staggered_item_margin
                } else {
                    LayoutRes.layout_painting_task_brief_item_margin
                }
            }
            isStaggeredLayout() && viewType == 3 -> LayoutRes.layout_painting_task_brief_staggered_wallpaper_item
            !isStaggeredLayout() && contentType == 1 -> LayoutRes.layout_painting_task_brief_wallpaper_item
            collectPage == 2 && !isStaggeredLayout() -> LayoutRes.layout_painting_task_brief_item_margin
            isStaggeredLayout() -> LayoutRes.layout_painting_task_brief_staggered_item_margin
            getLayoutRes() != 0 -> getLayoutRes()
            else -> LayoutRes.layout_painting_task_brief_item_margin
        }
        val layoutInflater = LayoutInflater.from(context).inflate(layoutRes, parent, false)
        // Square rows (type 3) are built as holder type 1 and all others as 0. Promotion rows pass
        // contentType in the same argument.
        val holderType = if (viewType == 3) 1 else 0

        onPrepareLayout()

        val layoutName = context.resources.getResourceEntryName(layoutRes)
        com.facebook.appevents.i.q(
            TAG,
            "layoutName==$layoutName"
        )

        return TaskBriefViewHolder(layoutInflater, getListener(), holderType)
    }

    /**
     * Dispatches on the holder's class. Task rows are filled by bindBriefToHolder and then get
     * their listeners, the debug label and a view count. Price, ad and transfer rows are handled
     * separately.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TaskBriefViewHolder -> {
                val item = getBriefAt(position) ?: return
                // Row 0 launches a coroutine that sets imageStateFlow to true and shares the flow
                // with its holder. Being a StateFlow, it reports true to collectors only once,
                // since repeat emissions of an equal value are conflated.
                if (position == 0) {
                    CoroutineScopes.create(CoroutineScopes.defaultContext()).launch {
                        imageStateFlow.emit(true)
                    }
                    holder.taskRef = imageStateFlow
                }
                bindBriefToHolder(holder, position)
                // The props count comes from the brief's block field. It is shown only when
                // unlimited props are off and IAP features are enabled.
                if (FeatureFlags.enableNewEventTab) {
                    val propsCount = item.block
                    val context = holder.itemView.context
                    val isUnlimited = AnalyticsUtils.getBoolean(context, "prefIsUnlimitedPropsCount", false)
                    val propsCountView = holder.propsCountText
                    if (!isUnlimited && AppHelper.getInstance(AppList.getContext()).isIapFeaturesShowEnabled()) {
                        propsCountView?.visibility = View.VISIBLE
                        propsCountView?.text = propsCount.toString()
                    } else {
                        propsCountView?.visibility = View.GONE
                    }
                }

                // Holders of the three excluded classes get no row click listener here. Every
                // other task row wraps ItemClickHandler in a DebouncedClickListener with 800L.
                if (holder !is PlaceholderViewHolder &&
                    holder !is PaintViewHolder &&
                    holder !is ThemeViewHolder
                ) {
                    val d = holder.itemView

                    val onClickListener = ItemClickHandler(position, holder, item, this@PaintingTaskAdapter)
                    d.setOnClickListener(DebouncedClickListener(800L, d, onClickListener))
                }
                if (pendingPosition == 0) {
                    holder.itemView.post(
                        TaskRunnable(
                            15,
                            this@PaintingTaskAdapter,
                            holder
                        )
                    )

                }
                // The touch and long-click handlers are set only for wallpaper lists with
                // showCollectButton. A PreviewTaskAdapter with previewEnabled false returns early,
                // which also skips the debug label and the view count below.
                val touchHandler = ItemTouchHandler(this@PaintingTaskAdapter, holder, item)

                if (showCollectButton && isWallpaper) {
                    if (this is PreviewTaskAdapter && !previewEnabled) return
                    holder.itemView.setOnTouchListener(touchHandler)
                    holder.itemView.setOnLongClickListener(
                        ItemLongClickHandler(
                            position,
                            holder,
                            item,
                            this@PaintingTaskAdapter
                        )
                    )
                }

                // Debug模式标记
                if (DeveloperActivity.showDebugInfo) {
                    // Example: position 3 on page 2 shows "3,Page2", a newline, then the brief id.
                    // The label view is created once per itemView and found again by its id on
                    // later binds, which requires itemView to be a ViewGroup.
                    val debugString = "$position,Page${item.bundle.getInt("page")}" + "\n" + item.id
                    var debugText = holder.itemView.findViewById<TextView>(ResourceIds.debug_text)
                    if (debugText == null) {
                        debugText = TextView(AppList.getContext()).apply {
                            id = ResourceIds.debug_text
                            setTextColor(Color.RED)
                            textSize = 20f
                            elevation = Float.MAX_VALUE
                        }
                        (holder.itemView as ViewGroup).addView(
                            debugText,
                            ViewGroup.LayoutParams(-2, -2)
                        )
                    }
                    debugText.text = debugString
                }

                // Counts binds per task id in the shared event report. The first bind creates an
                // entry with a view count of 1 and later binds add 1, so rebinding a visible row
                // counts again.
                if (!isSpecialMode) {
                    val report: EventReport = AnalyticsConstants.eventReport
                    val reportItem = report.events[item.id]
                    if (reportItem != null) {
                        reportItem.view = reportItem.view + 1
                    } else {
                        report.events[item.id] = ReportEventItem(1, 0, 0, 0, 0)
                    }
                }
            }
            is HalloweenPriceViewHolder -> {
                footerText?.let { holder.priceView.text = it }
            }
            is NativeAdViewHolder -> {
                // With ads enabled, old ad views are cleared and a fresh load starts with the
                // application context. Otherwise the ad view is hidden and its native ad destroyed
                // and released.
                holder.adView.apply {
                    if (AdState.adsEnabled) {
                        container?.removeAllViews()
                        loadingView?.visibility = View.VISIBLE

                        load(context.applicationContext)

                    } else {
                        visibility = View.GONE
                        container?.removeAllViews()
                        nativeAd?.destroy()
                        nativeAd = null
                    }
                }
            }
            is TransferViewHolder -> {
                val item = getBriefAt(position) ?: return
                val transferImg = item.transferImg
                val transferUrl = item.transferUrl
                run transfer@{
                    if (transferImg != null) {
                        val imageView = holder.previewView
                        // The image is requested at the view's current width, which can be 0
                        // before its first layout.
                        val targetWidth = imageView.width
                        if (!com.facebook.appevents.g.y(imageView.context)) return@transfer
                        Glide.with(imageView).load(transferImg)
                            .addListener(
                                TransferImageListener(
                                    holder,
                                    13
                                )
                            )
                            .override(targetWidth, 0).into(imageView)
                    }
                    if (transferUrl != null) {
                        holder.cancelView.setOnClickListener(
                            BannerItemClickListener(
                                6,
                                transferUrl,
                                holder
                            )
                        )
                    }
                }
                holder.itemView.setOnClickListener(TransferItemClickListener(this@PaintingTaskAdapter, item, position, 2))
                // A transfer-entrance event is logged on every bind. Its "type" is "category" for
                // type 17 and "tag" for type 18.
                if (getItemViewType(position) == 17) {
                    val bundle = Bundle()
                    bundle.putString("type", "category")
                    bundle.putString("app", item.transferUrl)
                    AnalyticsUtils.logEvent(bundle, "AppTransfer_Entrance_onCreate")
                } else if (getItemViewType(position) == 18) {
                    val bundle = Bundle()
                    bundle.putString("type", "tag")
                    bundle.putString("app", item.transferUrl)
                    AnalyticsUtils.logEvent(bundle, "AppTransfer_Entrance_onCreate")
                }
            }
        }
    }


    fun createLayoutManager(adapter: PaintingTaskAdapter): RecyclerView.LayoutManager {
        // Uses 4 columns when the i0.L check passes and 2 otherwise. The same count is given to
        // TaskSpanSizeLookup for non-staggered grids.
        val spanCount = if (com.moloco.sdk.internal.publisher.i0.L(context)) 4 else 2

        return when {
            isStaggeredLayout() -> SafeStaggeredGridLayoutManager(spanCount)
            else -> GridLayoutManager(context, spanCount).apply {
                orientation = RecyclerView.VERTICAL
                spanSizeLookup = TaskSpanSizeLookup(adapter, spanCount)
            }
        }

    }

    /**
     * The staggered layout uses a spacing of 5 dp rounded to pixels. The plain grid uses the
     * half-margin dimension. Both use 2 columns and a horizontal value of 0.
     */
    fun createItemDecoration(resources: Resources): GridSpacingDecoration {
        val spanCount = 2
        val horizontalSpacing = 0

        return if (isStaggeredLayout()) {
            GridSpacingDecoration(
                spanCount,
                MathUtils.roundToInt(DeviceIdUtil.dpToPx(5F)),
                horizontalSpacing
            )
        } else {
            GridSpacingDecoration(
                spanCount,
                resources.getDimensionPixelSize(DimenRes.task_brief_item_horizontal_half_margin),
                horizontalSpacing
            )
        }
    }

    /**
     * Example: with hasHeader, position 3 reads paged item 2, and the EMPTY category shifts the
     * same way for its banner. In itemList mode the position is used directly. Any
     * IndexOutOfBoundsException from the lookup yields null instead of a crash.
     */
    open fun getBriefAt(position: Int): PaintingTaskBrief? {
        return try {
            when {
                !useOwnList -> itemList[position]
                hasHeader -> getItem(position - 1)
                category == LibraryTaskData.EMPTY -> getItem(position - 1)
                else -> getItem(position)
            }
        } catch (_: IndexOutOfBoundsException) {
            null
        }
    }

    fun getValidPreviewPath(brief: PaintingTaskBrief): String? {
        val previewPath = PaintingTask.getPreviewPath(context, brief.id)
        return previewPath.takeIf { !TextUtils.isEmpty(it) && FileUtils.isValidFile(previewPath) }
    }



    /**
     * 判断指定位置的item是否为方形item
     * 方形item条件：staggered模式 + taskType==1 或 非staggered模式 + contentType==1
     */
    fun isSquareItem(position: Int): Boolean {
        return if (isStaggeredLayout()) {
            val task = getBriefAt(position)
            task?.taskType == 1
        } else {
            contentType == 1
        }
    }

    // 判断是否为特殊item类型
    fun isSpecialItemType(position: Int): Boolean {
        // True for ad rows (12) and recommend-list transfer rows (18). Category-list transfer rows
        // (17) do not count.
        val viewType = getItemViewType(position)
        return viewType == 12 ||
                viewType == 18 ||
                viewType == 28
    }

    /**
     * Redraws the row only when the brief has a video preview and still has no valid local preview
     * file. A null brief or position does nothing.
     */
    fun refreshVideoPreview(brief: PaintingTaskBrief?, previousPosition: Int?) {
        if (brief != null &&
            previousPosition != null &&
            brief.hasVideoPreview() &&
            getValidPreviewPath(brief) == null
        ) {
            notifyItemChanged(previousPosition)
        }
    }
    /**
     * Does nothing while preview animation is disabled app-wide. Otherwise it finds the first and
     * last rows in startIndex..endIndex that have a video preview but no local file.
     */
    fun updateVideoPreviewRange(startIndex: Int, endIndex: Int) {
        if (PaintingApplication.disablePreviewAnimation) return

        val currentStartIndex = mutableListOf<Pair<Int, PaintingTaskBrief>>().apply {
            for (index in startIndex..endIndex) {
                getBriefAt(index)?.let { add(Pair(index, it)) }
            }
        }

        val firstInvalidVideo = currentStartIndex.firstOrNull {
            it.second.hasVideoPreview() && getValidPreviewPath(it.second) == null
        }

        // When only one row qualifies, the last equals the first, so takeIf turns it into null and
        // only the first is tracked.
        val lastInvalidVideo = currentStartIndex.lastOrNull {
            it.second.hasVideoPreview() && getValidPreviewPath(it.second) == null
        }.takeIf { it != firstInvalidVideo }

        // Example: the previous selection is A=2 and B=4, and the new first and last are 2 and 7.
        // A is still selected and is left alone, B is redrawn as it left, row 2 is skipped because
        // A already holds it, and row 7 is redrawn as new.
        if (selectionA.first != firstInvalidVideo?.first &&
            selectionA.first != lastInvalidVideo?.first) {
            refreshVideoPreview(selectionA.second, selectionA.first)
        }

        if (selectionB.first != firstInvalidVideo?.first &&
            selectionB.first != lastInvalidVideo?.first) {
            refreshVideoPreview(selectionB.second, selectionB.first)
        }

        if (selectionA.first != firstInvalidVideo?.first &&
            selectionB.first != firstInvalidVideo?.first) {
            refreshVideoPreview(firstInvalidVideo?.second, firstInvalidVideo?.first)
        }

        if (selectionA.first != lastInvalidVideo?.first &&
            selectionB.first != lastInvalidVideo?.first) {
            refreshVideoPreview(lastInvalidVideo?.second, lastInvalidVideo?.first)
        }

        // Records this range's picks so the next call can tell which rows left the selection and
        // which joined it.
        selectionA = Pair(firstInvalidVideo?.first, firstInvalidVideo?.second)
        selectionB = Pair(lastInvalidVideo?.first, lastInvalidVideo?.second)
    }


    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        WeakReference(lifecycleOwner)
    }

    /**
     * Every element must be a PaintingTaskBrief, since both filtering and copying cast it, so a
     * null or other element makes the cast throw. Briefs whose ids are in TokenSet.excludedIds are
     * dropped before anything is compared.
     */
    open fun applyOriginList(originList: List<Any?>) {
        useOwnList = false
        val newList = originList.filter { brief -> !TokenSet.excludedIds.contains((brief as PaintingTaskBrief).id) }
        val changedIndices = mutableListOf<Int>()

        // A change in size, or an empty list, replaces itemList and redraws everything. Otherwise
        // rows are compared index by index and only changed ones are redrawn.
        if (newList.size != itemList.size || newList.isEmpty()) {
            itemList.clear()
            itemList.addAll(newList.map { it as PaintingTaskBrief })
            notifyDataSetChanged()
        } else {
            newList.forEachIndexed { index, newItem ->
                val brief = newItem as PaintingTaskBrief
                // A row counts as changed when its brief is not equal to the old one at the same
                // index, and UGC briefs always count. The file timestamp check is skipped for
                // these rows.
                if (brief != itemList[index] || brief.isUgc) {
                    changedIndices.add(index)
                    return@forEachIndexed
                }
                // 比较预览文件时间戳
                try {
                    val newFilePath = getValidPreviewPath(brief)
                    // A brief with no valid preview file is recorded as 0L. On the first
                    // comparison the cache has no entry, so every row counts as changed once.
                    val newFileTime = newFilePath?.run { File(newFilePath).lastModified() } ?: 0L
                    val cachedTime = fileTimestamps[brief.id]

                    if (cachedTime == null || cachedTime != newFileTime) {
                        fileTimestamps[brief.id] = newFileTime
                        changedIndices.add(index)
                    }

                } catch (e: SecurityException) {
                    // 遇到安全异常时默认触发更新
                    com.facebook.appevents.i.c(TAG, "SecurityException ${e.message}")
                    changedIndices.add(index)
                }
            }
            itemList.clear()
            itemList.addAll(newList.map { it as PaintingTaskBrief })
            // 局部刷新
            changedIndices.forEach { position ->
                notifyItemChanged(position)
            }
        }

    }

    /**
     * The list screens' constructor form: the two trailing flags are the halloween list and the
     * wallpaper content; no category.
     */
    constructor(
        context: Context, isSpecialMode: Boolean, showBorder: Boolean, showNewBadge: Boolean,
        showPreviewAnim: Boolean, showCollectButton: Boolean, collectPage: Int, hasHeader: Boolean,
        contentType: Int, lifecycleOwner: LifecycleOwner?, extraFlag: Boolean, halloween: Boolean,
        isWallpaper: Boolean
    ) : this(
        context, isSpecialMode, showBorder, showNewBadge, showPreviewAnim, showCollectButton,
        collectPage, hasHeader, contentType, lifecycleOwner, extraFlag, null, isWallpaper
    ) {
        // Runs after the primary constructor, so isHalloween is set once all properties are
        // initialized. This form always leaves category null.
        isHalloween = halloween
    }

    /** Told of each load state of the paged list (success, failure ...). */
    interface OnStatusChangeListener {
        fun onStatusChanged(status: LoadState)
    }

    /** Told when a task row is clicked; themeKey names the list's theme, if any. */
    interface OnTaskClickListener {
        /**
         * By default this forwards to the two-argument form, which itself does nothing, so an
         * implementer may override either one.
         */
        fun onTaskClick(position: Int, brief: PaintingTaskBrief, themeKey: String?) = onTaskClick(position, brief)

        /** The daily screen's form: a tap on a row, without a theme. */
        fun onTaskClick(position: Int, task: PaintingTaskBrief) {}
        fun onTaskShow(position: Int, task: PaintingTaskBrief) {}
        fun onLongClickStateChanged(isInLongClickState: Boolean, clickView: View?, clickCenterViewSrc: View?) {}
        fun onShowPreview(location: IntArray?, task: PaintingTaskBrief, position: Int, isShowLongClickTip: Boolean, bitmap: Bitmap?, isPrimaryClick: Boolean) {}
        fun onPreviewTaskSelected(task: PaintingTaskBrief, isFirstClick: Boolean) {}
        fun onCollectAnimation(x: Float, y: Float) {}
        fun onHeaderClick() {}
        fun onFooterClick() {}
        fun onEmptyClick() {}
        fun onMoreClick() {}
        fun onBannerClick() {}

        /** The ranking list's forms (another version of this listener): a tap on a row's image, a long click, the long-click preview's states. */
        fun onTaskImageClick(i: Int, task: PaintingTaskBrief) {}
        fun onTaskLongClick(i: Int, task: PaintingTaskBrief) {}
        fun onTaskLoaded(task: PaintingTaskBrief, isSelected: Boolean) {}
        fun onPreviewState(state: Boolean, longClickView: View?, originalView: View?) {}
        fun showLongClickPreview(position: IntArray?, task: PaintingTaskBrief?, adapterPosition: Int, isCollected: Boolean, task_Glide_Resource: Bitmap?, isBgColorInit: Boolean) {}
        fun onDrag(xMove: Float, yMove: Float) {}
        fun onReset() {}
        fun onClose() {}
        fun onStart() {}
        fun onDismiss() {}
        fun onClear() {}
    }

    var onTaskClickListener: OnTaskClickListener? = null
    var statusChangeListener: OnStatusChangeListener? = null

    fun setOnStatusChangeListener(listener: OnStatusChangeListener?) {
        statusChangeListener = listener
    }

    /** The list screens' name for imageStateFlow: true once the first row's image is ready. */
    val firstItemReadyFlow: MutableStateFlow<Boolean>
        get() = imageStateFlow

    /** The list screens' name for adHolders. */
    val nativeBannerHolders: MutableList<WeakReference<NativeAdViewHolder>>
        get() = adHolders

    /** Called with the visible rows after a scroll; keeps the video previews to that range. */
    fun onVisibleRangeChanged(first: Int, last: Int) = updateVideoPreviewRange(first, last)

    /** Shows a list loaded outside the paging source (the fallback list). */
    fun setData(tasks: List<Any?>) = applyOriginList(tasks)

    /** The task list's names: its row listener and its tap callback. */
    var itemListener: PaintingTaskListener2?
        get() = listener
        set(value) {
            listener = value
        }

    var itemCallback: OnTaskClickListener?
        get() = onTaskClickListener
        set(value) {
            onTaskClickListener = value
        }

    /** Ties the adapter to the list fragment that shows it. */
    fun attachFragment(fragment: androidx.fragment.app.Fragment) = bindLifecycle(fragment)

    /** The rows set by applyOriginList (the featured and badge quest lists). */
    val tasks: List<PaintingTaskBrief>
        get() = itemList

    /** The task list's names for firstItemReadyFlow and nativeBannerHolders. */
    val firstItemReady: MutableStateFlow<Boolean>
        get() = imageStateFlow

    val adBannerHolders: MutableList<WeakReference<NativeAdViewHolder>>
        get() = adHolders

    /** Called with the visible rows; keeps the video previews to that range. */
    fun refreshRange(first: Int, last: Int) = updateVideoPreviewRange(first, last)

    /** Whether the user has a subscription; rows of subscribed users show no price. */
    var isSubscribed = false

    /** The Halloween pack's price, shown in the list's price row. */
    var halloweenPrice: String?
        get() = footerText
        set(value) {
            footerText = value
        }

    /** The list screens' form: the gallery and featured lists take the same grid. */
    @Suppress("UNUSED_PARAMETER")
    fun createLayoutManager(adapter: PaintingTaskAdapter, isGallery: Boolean, isFeatured: Boolean): RecyclerView.LayoutManager =
        createLayoutManager(adapter)

    /**
     * The fallback and plain lists' form: as the form above, with one more list flag of theirs
     * that this adapter does not use.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        context: Context, isSpecialMode: Boolean, showBorder: Boolean, showNewBadge: Boolean,
        showPreviewAnim: Boolean, showCollectButton: Boolean, collectPage: Int, hasHeader: Boolean,
        contentType: Int, lifecycleOwner: LifecycleOwner?, extraFlag: Boolean, halloween: Boolean,
        isWallpaper: Boolean, listFlag: Boolean
    ) : this(
        context, isSpecialMode, showBorder, showNewBadge, showPreviewAnim, showCollectButton,
        collectPage, hasHeader, contentType, lifecycleOwner, extraFlag, halloween, isWallpaper
    )

    /** The laid-out width of a task row, recorded after the first layout (TaskRunnable kind 15). */
    @JvmField
    var itemWidth = 0

    companion object {
        /**
         * Tag passed with the log calls in onCreateViewHolder and applyOriginList.
         */
        private const val TAG = "oc3"

        @JvmField
        val DIFF_CALLBACK = BriefDiffCallback()
    }

    init {
        // hasFooter is assigned only here, so no instance ever has a footer row.
        hasFooter = false
    }
}
