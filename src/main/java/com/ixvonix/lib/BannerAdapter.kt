/*
 * Feeds a cycling banner list. setItems stores the banner items, getItemCount reports
 * Int.MAX_VALUE once more than one item exists, and getItemAt maps any adapter position back onto
 * the list with a modulo. Each position's view type is the item's info.type. onCreateViewHolder
 * maps that type to a layout and a holder class; onBindViewHolder loads the image and then
 * attaches a click listener chosen by the holder's runtime class. Reference and month-day holders
 * observe ViewModel LiveData scoped to the fragment or activity, and preview holders draw only
 * from taskBrief.
 */
package com.ixvonix.lib

import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransform
import com.ixvonix.lib.ErrorReporter as CrashReporter
import com.ixvonix.lib.LayoutRes as LayoutIds
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The activity serves only as the inflation context; the fragment is kept for ViewModel scoping
 * and as the lifecycle owner of observers. Both are assigned in init.
 */
class BannerAdapter(activity: FragmentActivity, fragment: Fragment) : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private var context: Context? = null
    private var fragment: Fragment? = null
    /**
     * Source for PreviewViewHolder binding; while it is null, preview holders get their click
     * listener but no image or date.
     */
    var taskBrief: PaintingTaskBrief? = null
    @JvmField
    val items = ArrayList<BannerItem>()
    private val defaultImageRes: Int
    /**
     * Records the LiveData observer that each MonthDayViewHolder registered, so that rebinding the
     * same holder can remove the earlier observer before adding a new one.
     */
    private val monthDayObservers = HashMap<MonthDayViewHolder, ObserverWrapper>()
    @JvmField
    var listener: NullingCallback? = null
    /** What banner clicks act on: the gallery showing the banners. */
    @JvmField
    var actionHandler: BannerActionHandler? = null
    /**
     * Maps a virtual position onto the real list with a modulo, so with 3 items position 7 returns
     * items[1]; a negative position or an empty list yields null.
     */
    fun getItemAt(position: Int): BannerItem? {
        if (position < 0) {
            return null
        }
        return if (items.size <= 0) {
            null
        } else items[position % items.size]
    }

    /** The key of the banner at an adapter position, as the click tracking reports it. */
    fun bannerAt(position: Int): String? = getBannerKey(position)

    /**
     * Returns null under the same conditions as getItemAt, otherwise the key of the item that the
     * modulo mapping selects.
     */
    fun getBannerKey(position: Int): String? {
        val item = getItemAt(position) ?: return null
        return item.info.key
    }

    override fun getItemCount(): Int {
        // 多于一项时返回极大值，用于循环滚动
        return when {
            items.size > 1 -> {
                Int.MAX_VALUE
            }
            // A single item gets exactly one position, so it is shown once and does not cycle.
            items.size == 1 -> {
                1
            }
            items.size > 0 -> {
                items.size
            }
            else -> {
                0
            }
        }
    }

    /**
     * Falls back to 0 when no item resolves; onCreateViewHolder keys both the layout and the
     * holder class on this value.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItemAt(position) ?: return 0
        return item.info.type
    }

    /**
     * Replaces the contents with the given items, then walks them once. Type 0 items start a task
     * load on a fragment-scoped TaskListViewModel2, using the item's extra as the event batch id.
     * The last type 10 item and the last type 1 item are remembered so they can be dropped when
     * FeatureFlags.disableIAB is set.
     */
    fun setItems(bannerItems: ArrayList<BannerItem>) {
        items.clear()
        items.addAll(bannerItems)
        var todayItem: BannerItem? = null
        var moduleItem: BannerItem? = null
        for (item in bannerItems) {
            val type = item.info.type
            if (type == 0) {
                val eventBatchId = item.info.extra
                val activity = fragment!!.activity ?: continue
                val factory = EventGalleryViewModelFactory(activity.application, eventBatchId, "gallery", false)
                // The key joins the class name and the batch id, so each batch gets its own
                // ViewModel in the fragment's store, and a repeat call with the same batch reuses
                // it.
                ViewModelProvider(fragment!!, factory).get("${TaskListViewModel2::class.java.name}:$eventBatchId", TaskListViewModel2::class.java).loadTasks()
            } else if (type == 10) {
                todayItem = item
            } else if (type == 1) {
                moduleItem = item
            }
        }
        if (FeatureFlags.disableIAB) {
            // When no item of that type was seen, the value is null and the list is left
            // unchanged.
            items.remove(todayItem)
            items.remove(moduleItem)
        }
        // A full refresh is used because the item count can jump between 0, 1 and Int.MAX_VALUE.
        notifyDataSetChanged()
    }

    /**
     * The layout and the holder class are chosen separately from the view type. Only 0, 1000 and
     * Int.MAX_VALUE get their own layouts; every other type, including 10, 11 and -1, inflates
     * layout_banner_image. Unknown types are wrapped in CategoryViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(when (viewType) {
            0 -> {
                LayoutIds.layout_banner_category
            }
            1000 -> {
                LayoutIds.layout_daily_task_banner_item
            }
            Int.MAX_VALUE -> {
                LayoutIds.layout_banner_daily_legacy_today
            }
            else -> {
                LayoutIds.layout_banner_image
            }
        }, parent, false)
        return when (viewType) {
            10 -> {
                ViewHolderImpl(itemView)
            }
            11 -> {
                ItemViewHolder4(itemView)
            }
            1000 -> {
                PreviewViewHolder(itemView)
            }
            Int.MAX_VALUE -> {
                MonthDayViewHolder(itemView)
            }
            -1 -> {
                EmptyViewHolder(itemView)
            }
            0 -> {
                ReferenceImageViewHolder(itemView)
            }
            1 -> {
                CategoryViewHolder(itemView)
            }
            2 -> {
                SimpleViewHolder2(itemView)
            }
            3 -> {
                TodayViewHolder(itemView)
            }
            4 -> {
                ImageViewHolder(itemView)
            }
            5 -> {
                GifViewHolder(itemView)
            }
            13, 14 -> {
                ViewHolderBinding(itemView)
            }
            15 -> {
                LegacyViewHolder(itemView)
            }
            16 -> {
                ViewItemHolder(itemView)
            }
            else -> {
                CategoryViewHolder(itemView)
            }
        }
    }

    /**
     * Binding runs in two phases: first the image, then a click listener picked by the holder's
     * runtime class, with an integer code per class passed to the listener. Every holder must be a
     * BannerViewHolder2, or the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val bannerHolder = holder as BannerViewHolder2
        val item = getItemAt(position) ?: return
        val itemData = item.info
        val isPlaceholder = itemData.type == -1
        val imageView = bannerHolder.bannerImage
        val loadingView = bannerHolder.loadingView
        // Only placeholder items (type -1) with no image URL show the bundled default drawable;
        // this flag also decides the final listener step at the end.
        val showsDefaultImage = isPlaceholder && TextUtils.isEmpty(itemData.image)
        if (showsDefaultImage) {
            val imageRes = defaultImageRes
            loadingView.visibility = View.GONE
            imageView.setImageResource(imageRes)
        } else if (!TextUtils.isEmpty(itemData.gifUrl)) {
            val gifUrl = itemData.gifUrl
            val imageUrl = itemData.image
            val onGifLoaded = BannerImageCallback(item, 1)
            val activity: Activity? = imageView.context as? Activity
            loadingView.visibility = View.VISIBLE
            if (activity != null && com.facebook.appevents.g.y(activity)) {
                Glide.with(activity).asGif().addListener(BannerGifLoadListener(bannerHolder, imageUrl, onGifLoaded)).load(gifUrl).into(imageView)
            }
        } else {
            // BannerImageCallback is passed 2 here, where the GIF branch passes 1.
            bannerHolder.loadBannerImage(itemData.image, BannerImageCallback(item, 2))
        }
        if (bannerHolder is ViewHolderBinding) {
            val bannerItem = getItemAt(position)
            if (bannerItem != null) {
                bannerHolder.setClickListener(BannerClickListener(this, bannerItem, position, 7))
            }
        } else if (bannerHolder is LegacyViewHolder) {
            bannerHolder.setClickListener(ShopItemClickListener(this, position, 3))
        } else if (bannerHolder is ViewItemHolder) {
            val bannerItem = getItemAt(position)
            if (bannerItem != null) {
                bannerHolder.setClickListener(BannerClickListener(this, bannerItem, position, 4))
            }
        } else if (bannerHolder is ReferenceImageViewHolder) {
            val iconHolder = bannerHolder
            // Only ReferenceBannerItem instances are wired here; any other item on this holder
            // gets no listener.
            val referenceItem = getItemAt(position) as? ReferenceBannerItem
            if (referenceItem != null) {
                // The item records the image view of the holder that bound it most recently.
                referenceItem.imageView = iconHolder.imageView
                // The loaded flag means each item subscribes at most once, however often its
                // position is rebound; an item without a batch id is simply marked as loaded.
                if (!referenceItem.loaded) {
                    val eventBatchId = referenceItem.eventBatchId
                    if (eventBatchId == null) {
                        referenceItem.loaded = true
                    } else {
                        fragment!!.activity?.let { activity ->
                            activity.application.let { app ->
                                val factory = EventGalleryViewModelFactory(app, eventBatchId, "gallery", false)
                                // The key uses the same class-name:batch-id scheme as setItems, so
                                // a matching batch id shares one ViewModel instance; its loadTasks
                                // result is observed with the fragment as lifecycle owner.
                                ViewModelProvider(fragment!!.viewModelStore, factory).get("${TaskListViewModel2::class.java.name}:$eventBatchId", TaskListViewModel2::class.java).loadTasks()
                                    .observe(fragment!!, ObserverCallback(7, referenceItem, eventBatchId, fragment!!))
                                referenceItem.loaded = true
                            }
                        }
                    }
                }
                iconHolder.setClickListener(ReferenceClickListener(referenceItem, this, position, 1))
            }
        } else if (bannerHolder is CategoryViewHolder) {
            bannerHolder.setClickListener(ShopItemClickListener(this, position, 1))
        } else if (bannerHolder is SimpleViewHolder2) {
            val bannerItem = getItemAt(position)
            if (bannerItem != null) {
                bannerHolder.setClickListener(BannerClickListener(this, bannerItem, position, 6))
            }
        } else if (bannerHolder is TodayViewHolder) {
            val bannerItem = getItemAt(position)
            if (bannerItem != null) {
                bannerHolder.setClickListener(BannerClickListener(this, bannerItem, position, 3))
            }
        } else if (bannerHolder is ImageViewHolder) {
            val bannerItem = getItemAt(position)
            if (bannerItem != null) {
                bannerHolder.setClickListener(BannerClickListener(this, bannerItem, position, 2))
            }
        } else if (bannerHolder is GifViewHolder) {
            val bannerItem = getItemAt(position)
            if (bannerItem != null) {
                bannerHolder.setClickListener(BannerClickListener(this, bannerItem, position, 0))
            }
        } else if (bannerHolder is ViewHolderImpl) {
            bannerHolder.setClickListener(ShopItemClickListener(this, position, 4))
        } else if (bannerHolder is ItemViewHolder4) {
            val bannerItem = getItemAt(position)
            if (bannerItem != null) {
                bannerHolder.setClickListener(BannerClickListener(bannerItem, this, position))
                val bundle = BundleFactory.bundleOf("type", "banner")
                bundle.putString("app", bannerItem.info.appInfo.packageName)
                AnalyticsLogger.logEvent(bundle, "AppTransfer_Entrance_onCreate")
            }
        } else if (bannerHolder is MonthDayViewHolder) {
            val pump = bannerHolder
            // The cast requires the holder's context to be an AppCompatActivity. The ViewModel is
            // scoped to that activity, so month-day holders in the same activity share one
            // ModuleViewModel.
            val activity = pump.itemView.context as AppCompatActivity
            val factory = ModuleViewModelFactory(activity.application, "IAZbYk_RVj", 4)
            // Each bind replaces the holder's previous observer on the activity-scoped LiveData.
            val data = ViewModelProvider(activity, factory).get(ModuleViewModel::class.java).getLiveData()
            val handler = ModuleConfigHandler(14, this, pump)
            monthDayObservers.remove(pump)?.let { data.removeObserver(it) }
            val observer = ObserverWrapper(1, handler)
            monthDayObservers[pump] = observer
            data.observe(activity, observer)
            pump.setClickListener(ShopItemClickListener(this, position, 2))
        } else if (bannerHolder is PreviewViewHolder) {
            val bannerItem = getItemAt(position)
            if (bannerItem != null) {
                bannerHolder.setClickListener(BannerClickListener(this, bannerItem, position, 5))
                // Preview sources in order: daily badge tasks use the light or dark badge URL.
                // Otherwise a finished task uses previewFinish, or getPreview(true, false) if that
                // is null; an unfinished task with a saved preview file uses that file; the rest
                // use getPreview(true, true).
                val taskBrief = taskBrief
                if (taskBrief != null) {
                    if (taskBrief.isDailyBadgeTask) {
                        if (taskBrief.isLightBadge) {
                            loadPreviewImage(bannerHolder, taskBrief.dailyBadgeLightUrl, false)
                        } else {
                            loadPreviewImage(bannerHolder, taskBrief.dailyBadgeDarkUrl, false)
                        }
                    } else {
                        val savePath: String = PaintingTask.getPreviewPath(bannerHolder.previewView.context, taskBrief.id)
                        val thumbPath = if (FileUtils.exists(savePath)) savePath else null
                        if (taskBrief.executeStatus == ExecuteStatus.Done) {
                            val previewFinishPath = taskBrief.previewFinish
                            loadImage(bannerHolder, previewFinishPath ?: taskBrief.getPreview(true, false))
                        } else if (thumbPath != null) {
                            // Passing true here makes processing previews skip both caches, so
                            // each bind reads the file as it currently is.
                            loadPreviewImage(bannerHolder, thumbPath, taskBrief.executeStatus == ExecuteStatus.Processing)
                        } else {
                            loadImage(bannerHolder, taskBrief.getPreview(true, true))
                        }
                        if (taskBrief.executeStatus == ExecuteStatus.Processing) {
                            val label = bannerHolder.doneLabelView
                            label.visibility = View.VISIBLE
                            label.setProgress(taskBrief.percentage)
                        } else {
                            bannerHolder.doneLabelView.visibility = View.GONE
                        }
                    }
                    // Turns yyyy-MM-dd into the day plus an English short month, so a day part of
                    // 07 in March gives "07 Mar". The day comes from the raw split and keeps its
                    // leading zero. Any parse or index failure is reported and leaves the label
                    // empty.
                    var date = ""
                    try {
                        val day = taskBrief.date.split("-")[2]
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val parsed = inputFormat.parse(taskBrief.date)
                        if (parsed != null) {
                            val outputFormat = SimpleDateFormat("MMM", Locale.ENGLISH)
                            val month = outputFormat.format(parsed)
                            date = "$day $month"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CrashReporter.report(e) // 异常上报
                    }
                    bannerHolder.dateView.text = date
                }
            }
        }
        // This step runs last, after the class-specific listener, for default-image placeholders
        // unless PaintingApplication.disableDefaultBannerClick is set.
        if (showsDefaultImage && !PaintingApplication.disableDefaultBannerClick) {
            bannerHolder.setClickListener(ShopItemClickListener(this, position, 1))
        }
    }

    companion object {
        /**
         * Center-crops the image into the preview view. With loading true it skips the memory
         * cache and disk caching so a changing file is not served stale; otherwise Glide picks the
         * disk strategy automatically. Nothing happens when the g.y check on the view's context
         * fails.
         */
        fun loadPreviewImage(previewViewHolder: PreviewViewHolder, previewPath: String?, loading: Boolean) {
            val context = previewViewHolder.previewView.context
            if (!com.facebook.appevents.g.y(context)) {
                return
            }
            val previewImage = previewViewHolder.previewView
            BundleFactory.glideLoad(previewImage, previewPath).transform(CenterCropTransform()).addListener(ImageLoadVisibilityListener(previewViewHolder, 0) as RequestListener<Drawable>).skipMemoryCache(loading).diskCacheStrategy(if (loading) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC).into(previewImage)
        }

        /**
         * Works like loadPreviewImage, but with default caching and listener code 1 instead of 0.
         */
        fun loadImage(previewViewHolder: PreviewViewHolder, previewPath: String?) {
            val context = previewViewHolder.previewView.context
            if (!com.facebook.appevents.g.y(context)) {
                return
            }
            val previewImage = previewViewHolder.previewView
            BundleFactory.glideLoad(previewImage, previewPath).transform(CenterCropTransform()).addListener(ImageLoadVisibilityListener(previewViewHolder, 1) as RequestListener<Drawable>).into(previewImage)
        }

        /**
         * Delegates to logBannerClick; both are JvmStatic so Java callers can reach them without
         * the Companion.
         */
        @JvmStatic
        fun trackClick(bannerKey: String?) {
            logBannerClick(bannerKey)
        }

        @JvmStatic
        fun logBannerClick(bannerKey: String?) {
            Analytics2.logEvent("banner_key", bannerKey, "Gallery_Banner_onClick")
        }
    }

    /**
     * Also assigns defaultImageRes, preloads the enter and exit animations, and initializes
     * SkinManager when FeatureFlags.enableSkin is set.
     */
    init {
        context = activity
        this.fragment = fragment
        if (FeatureFlags.enableSkin) {
            SkinManager.instance.init()
        }
        defaultImageRes = DrawableIds3.img_default_banner
        Preloader.preload(AnimationConfig.enter)
        Preloader.preload(AnimationConfig.exit)
    }
}
