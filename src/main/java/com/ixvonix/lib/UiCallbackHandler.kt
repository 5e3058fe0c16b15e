/*
 * Serves as one function object for many unrelated callbacks: the integer id picks which branch
 * runs, target is the object that branch acts on, and the invoked value is its input, both cast to
 * the types that id expects, so a mismatched type fails at the cast. invoke dispatches on id,
 * handling some cases inline and routing others to configureRetry, onViewClick, onResourceLoaded,
 * onBadgeListChanged or onCompletion, each of which switches on id again and sends every id it
 * does not name to its else branch. Most branches return Unit; ids 1, 8 and 25 return a computed
 * value.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskListActivity
import com.ixvonix.lib.BadgeQuestListFragment as BadgeListFragment
import com.ixvonix.lib.FragmentStarterB as CollectedBadgeListFragment

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.moloco.sdk.internal.MolocoLogger
import com.norsalix.art.model.EventAllItemList
import com.norsalix.art.model.EventItem
import com.norsalix.art.model.PaintBuckInfo
import com.norsalix.art.model.PuzzleEventInfo
import com.norsalix.art.tasklist.LibraryTaskData
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.cancel
import java.io.IOException

// Shared callback; [id] selects what is done with [target] and the invoked value.
class UiCallbackHandler(
    val target: Any?,
    val id: Int
) : (Any?) -> Any? {

    /**
     * Reached from invoke for ids 5 and 6, so the else branch serves id 6 and casts target to
     * MediaFetcher. Both branches allow up to 10 retries with the same delay policy and the same
     * exception predicate; they differ only in the retry predicate's second argument and in the
     * request modifier's kind, 2 for id 5 and 3 for id 6.
     */
    fun configureRetry(config: RetryConfigBuilder) {
        when (id) {
            5 -> {
                config.shouldRetry = RetryPredicate(
                    true,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c.e
                )
                config.shouldRetryOnException =
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.g(true, 1)
                config.maxRetries = 10
                config.delayMillis = RetryDelayPolicy.INSTANCE
                config.modifyRequest = RetryRequestModifier(
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f,
                    2
                )
            }
            else -> {
                config.shouldRetry = RetryPredicate(
                    true,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.h.e
                )
                config.shouldRetryOnException =
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.g(true, 1)
                config.maxRetries = 10
                config.delayMillis = RetryDelayPolicy.INSTANCE
                config.modifyRequest = RetryRequestModifier(target as MediaFetcher, 3)
            }
        }
    }

    /**
     * Reached for ids 14, 16 to 20 and 24; the else branch therefore handles id 24 by forwarding
     * the click to the panel's action text view.
     */
    fun onViewClick(view: View) {
        when (id) {
            14 -> {
                AnalyticsLogger.logEvent("button", "close", "Bonus_ClaimDialog_onClick")
                val dialog = target as DialogFragment
                // The stored flag defaults to true, so only the first close of the bonus dialog
                // opens the painting task list and finishes the host activity; later closes just
                // dismiss.
                if (AnalyticsLogger.getBoolean("preFirstCloseBonusRewardDialog", true)) {
                    // The flag is cleared before the activity starts, so even if that start
                    // throws, later closes still take the plain dismiss branch.
                    AnalyticsLogger.putBoolean("preFirstCloseBonusRewardDialog", false)
                    startActivitySafely(
                        dialog,
                        PaintingTaskListActivity.createIntent(
                            view.context,
                            LibraryTaskData.EMPTY
                        )
                    )
                    // Allowing state loss means the dismiss does not throw when the host has
                    // already saved its instance state.
                    dialog.dismissAllowingStateLoss()
                    dialog.activity?.finish()
                } else {
                    dialog.dismissAllowingStateLoss()
                }
            }
            16, 17, 18, 19, 20 -> (target as DialogFragment).dismissAllowingStateLoss()
            else -> ((target as ButtonPanelBinding).actionTextView as AppCompatTextView).performClick()
        }
    }

    /**
     * Id 15 feeds the event page; every other id routed here (21 from invoke) updates the puzzle
     * dialog's preview.
     */
    fun onResourceLoaded(it: Resource<*>) {
        when (id) {
            15 -> {
                val data = it.data as EventAllItemList?
                data?.eventItemList?.let { events ->
                    val page = target as EventPageFragment
                    // A placeholder item with id "invalid_id" and value -2 goes first, so with
                    // three loaded events the adapter gets four items and real events start at
                    // index 1.
                    val withEvent = ArrayList<EventItem>().apply {
                        add(EventItem("invalid_id", -2))
                        addAll(events)
                    }
                    page.adapter?.setEvents(withEvent)
                }
            }
            else -> {
                val metadata = target as PuzzleEventDialog
                // Until every puzzle is finished, loaded data is ignored and the preview is left
                // unchanged.
                if (!metadata.isFinishedAll) return

                val data = it.data as PuzzleEventInfo?
                val resources = data?.resList
                // A null or empty resource list, a null first entry or a missing preview view each
                // skip the image load without any error.
                if (!resources.isNullOrEmpty()) {
                    val item = resources[0]
                    if (item != null) {
                        val preview = metadata.ivPreview
                        if (preview != null) {
                            Glide.with(preview)
                                .load(item.getPreview(false, false))
                                .into(preview)
                        }
                    }
                }
            }
        }
    }

    /**
     * Id 12 shows badges not yet completed in the badge list; every other id (13 from invoke)
     * shows completed badges, sorted, in the collected list.
     */
    fun onBadgeListChanged(list: List<*>) {
        when (id) {
            12 -> {
                val activeList = ArrayList<BadgeInfo>()
                for (item in list) {
                    val info = item as BadgeInfo
                    if (!info.isCompleted()) {
                        activeList.add(info)
                    }
                }
                val page = target as BadgeListFragment
                // An empty result hides both the loading view and the list and shows the no-data
                // view; otherwise the whole list is replaced and redrawn with
                // notifyDataSetChanged.
                if (activeList.size == 0) {
                    page.loadingView.visibility = View.GONE
                    page.rvList.visibility = View.GONE
                    page.noDataView.visibility = View.VISIBLE
                } else {
                    page.loadingView.visibility = View.GONE
                    page.showList()
                    page.listAdapter.items = activeList
                    page.listAdapter.notifyDataSetChanged()
                }

                // Only the active-badge branch marks badges seen and requests their loaders; the
                // collected list does neither.
                for (b in activeList) {
                    // Requires the view model to be initialized before marking the badge.
                    page.badgeInfoViewModel
                    BadgeRepository.markBadgeSeen(b.id)
                    // The badge's loader (made once) loads it and records its pictures already
                    // painted or started (SwitchCallback kind 2), as the badge's dialog does.
                    ImageLoader.getBadgeLiveData(b.id)
                }
            }
            else -> {
                val activeList = ArrayList<BadgeInfo>()
                for (item in list) {
                    val info = item as BadgeInfo
                    if (info.isCompleted()) {
                        activeList.add(info)
                    }
                }
                // sortedWith returns a new sorted list, so the filtered list keeps its input order
                // and only the sorted copy reaches the adapter.
                val completedList = activeList.sortedWith(KindComparator(9))
                val page = target as CollectedBadgeListFragment
                if (completedList.size == 0) {
                    page.loadingView.visibility = View.GONE
                    page.recyclerView.visibility = View.GONE
                    page.noDataView.visibility = View.VISIBLE
                } else {
                    page.loadingView.visibility = View.GONE
                    page.showList()
                    page.adapter.items = completedList
                    page.adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        when (id) {
            // Id 0: any IOException passed in flags the journal cache as having errors; other
            // values fail at the cast.
            0 -> {
                value as IOException
                (target as JournalDiskCache).hasJournalErrors = true
            }
            // Id 1 compares with equals, so it is true when the view's container equals target,
            // not only when it is the same instance.
            1 -> return (value as PopView).popViewsContainer == target as IntConstants
            2 -> {
                val button = value as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
                (target as com.moloco.sdk.internal.publisher.s0).r.b(button)
            }
            3 -> {
                val button = value as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
                (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.t).b(button)
            }
            4 -> {
                val headers = value as RequestHeadersBuilder
                val service = target as com.moloco.sdk.internal.services.bidtoken.f
                CommonUtils.appendHeaders(headers, "3.9.0", service.c_3.b, null)
            }
            5, 6 -> configureRetry(value as RetryConfigBuilder)
            7 -> {
                val error = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d
                val adShowListener =
                    (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m1).adShowListener
                // The converted error is delivered only when a show listener is set; otherwise it
                // is dropped.
                adShowListener?.a(AdErrors.toShowError(error))
            }
            8 -> {
                val items = value as List<*>
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e0.b(items)
            }
            9 -> {
                val error = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c
                val renderer =
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h
                renderer.a(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.d(error)
                )
            }
            10 -> {
                // True restarts the countdown only when f is positive as an unsigned number; false
                // logs and cancels.
                val visible = value as Boolean
                if (visible) {
                    val goNext =
                        (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.j).x_2
                    // f holds an unsigned value
                    if (Integer.compareUnsigned(goNext.f, 0) > 0) {
                        // Masking with 0xffffffff turns the Int into its unsigned Long value, so
                        // an f of -1 is passed as 4294967295 rather than -1.
                        goNext.a(goNext.f.toLong() and 0xffffffffL)
                    }
                } else {
                    val goNext =
                        (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.j).x_2
                    MolocoLogger.info("LinearGoNextActionImpl", "Canceling timer")
                    // The log line is written even when there is nothing to cancel; cancel runs
                    // only on a non-null value.
                    goNext.e_3?.cancel(null)
                }
            }
            11 -> {
                val scope = value as DrawScope
                val image = target as ImageBitmap
                val tileWidth = image.width.toFloat()
                val tileHeight = image.height.toFloat()
                val canvasWidth = scope.size.width
                val canvasHeight = scope.size.height
                // Tile the image over the whole canvas
                var x = 0f
                // Copies are drawn at multiples of the image size from the origin until an offset
                // reaches the canvas edge, so the last row and column may overhang: a 100 px wide
                // image on a 250 px canvas is drawn at x 0, 100 and 200.
                while (x < canvasWidth) {
                    var y = 0f
                    while (y < canvasHeight) {
                        scope.drawImage(image, Offset(x, y))
                        y += tileHeight
                    }
                    x += tileWidth
                }
            }
            12, 13 -> onBadgeListChanged(value as List<*>)
            14, 16, 17, 18, 19, 20, 24 -> onViewClick(value as View)
            15, 21 -> onResourceLoaded(Resource.of(value))
            23 -> {
                val checked = value as Boolean
                (target as LibraryPagerAdapter).itemProvider?.invoke(checked)
            }
            // Id 25 treats two paint bucket infos as the same item when their ids match, whatever
            // their other fields hold.
            25 -> return (value as PaintBuckInfo).id == (target as PaintBuckInfo).id
            26 -> {
                val flag = value as OneShotFlag
                // The handled flag makes this one-shot: the first delivery sets the state again to
                // its own current value with true as the second argument, and later deliveries of
                // the same flag do nothing.
                if (!flag.handled) {
                    val state = target as NotifyingValue
                    state.set(state.get(), true)
                    flag.handled = true
                }
            }
            27 -> onCompletion(value as Throwable?)
            28 -> {
                val scope = value as ApiHttpClient
                // The installed-plugins map is created on first use and stored in the client's
                // attributes, so every plugin installed through here shares one map.
                val installed = scope.attributes.computeIfAbsent(
                    PluginKeys.INSTALLED_PLUGINS,
                    ConcurrentAttributesFactory.INSTANCE
                ) as AttributeMap
                val configurations = scope.config.pluginConfigurations
                val plugin = target as ClientPlugin
                // Fails with a NullPointerException when no configuration block was registered for
                // this plugin's key.
                val configBlock = configurations[plugin.key]!!
                @Suppress("UNCHECKED_CAST")
                val pluginInstance = plugin.prepare(configBlock as (Any?) -> Unit)
                // The instance is installed into the client before it is recorded, so a failing
                // install leaves no entry in the installed map.
                plugin.install(pluginInstance, scope)
                installed.put(plugin.key, pluginInstance)
            }
            else -> onCompletion(value as Throwable?)
        }
        return Unit
    }

    /**
     * Id 27 cancels the client's engine only when completion carried a cause; every other id
     * closes the target engine whether or not there was a cause.
     */
    private fun onCompletion(cause: Throwable?) {
        when (id) {
            27 -> if (cause != null) {
                (target as ApiHttpClient).engine.cancel()
            }
            else -> (target as ClientEngineBase).close()
        }
    }

    companion object {
        @JvmStatic
        fun startActivitySafely(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            fragment.startActivity(intent)
        }
    }
}
