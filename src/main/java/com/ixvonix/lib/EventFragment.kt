/*
 * Hosts the event tab: it inflates one of two layouts chosen by a config flag, binds horizontal
 * card and theme lists to adapters, and observes an event view model to fill them. Clicks from the
 * adapters and listeners go through onEventClick, which may show an ad first, and then through
 * openEvent, which picks a dialog or activity for the event. The lateinit views are only valid
 * after onViewCreated. While the lock overlay is visible, both click paths do nothing. Lifecycle
 * callbacks forward pause, resume and destroy to the ad manager and log the time spent on the
 * page.
 */
package com.ixvonix.lib

import com.ixvonix.lib.ObserverWrapper as ObserverAdapter
import com.ixvonix.lib.CoroutineLauncher as KotlinUtils
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsalix.art.activity.BadgeEventActivity
import com.norsalix.art.activity.CardEventActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.model.Event
import com.norsalix.art.model.EventItem
import com.norsalix.art.model.EventType
import com.norsalix.art.view.LoadingView
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class EventFragment : BaseFragment() {
    companion object {
        @JvmField
        var sharedFromSource: String? = null
        /**
         * Process-wide source tag. onViewCreated's page log and handleArguments fall back to it,
         * and onDestroy resets it to null, so a later page with no new value logs "tab".
         */
        @JvmField
        var fromSource: String? = null
        @JvmField
        val TAG: String = EventFragment::class.java.getSimpleName()

        // SafeDK wrapper around Fragment.startActivity that reports the intent before starting it
        @JvmStatic
        fun startActivityFromFragment(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            // The log line above runs even for a null intent, but then nothing is reported and no
            // activity is started.
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            fragment.startActivity(intent)
        }
    }

    /**
     * Ids are compared position by position, so the same events in a new order count as changed;
     * for example, current ids [3, 7] against new ids [7, 3] gives true. With no current events it
     * always reports a change, even for an empty list.
     */
    fun isEventListChanged(list: List<EventItem>): Boolean {
        if (this.currentEvents.isEmpty()) {
            return true
        }
        val eventIds = list.map { it.id }
        val currentEventIds = this.currentEvents.map { it.id }
        return eventIds != currentEventIds
    }

    fun openEvent(item: EventItem, sourceTag: String) {
        val activity = activity ?: return
        // Visibility 0 is View.VISIBLE, so while the lock overlay shows, no event opens.
        if (this.eventLockView.visibility == 0) {
            return
        }
        val event = item.event
        // Three events are matched first and get dialogs on the child fragment manager. Every
        // other item falls through to a choice by its type string.
        if (event == Event.PRINCESS_EVENT) {
            val princessDialog = AppHelpers.newEventInfoDialog(item, sourceTag)
            princessDialog.onDismiss = EventDialogDismissCallback(4)
            princessDialog.show(childFragmentManager, "princess_event")
            return
        } else if (event == Event.FURIOUS_RACING_EVENT) {
            val racingDialog = RacingEventFragment.newRacingEventDialog(item, sourceTag)
            racingDialog.onDismiss = EventDialogDismissCallback(5)
            racingDialog.show(childFragmentManager, "furious_racing_event")
            return
        } else if (event == Event.CONSTELLATIONS_2023) {
            var obj: Any?
            var instantiate: BaseDialogFragment? = null
            try {
                // The dialog is created reflectively; any failure leaves it unshown
                val declaredMethod = ConstellationsDialog::class.java.getDeclaredMethod("newInstance", EventItem::class.java, String::class.java)
                obj = declaredMethod.invoke(null, item, sourceTag)
            } catch (e: Exception) {
                obj = null
            }
            // A wrong return type is treated like a failure: instantiate stays null and the method
            // returns without showing anything.
            if (obj is BaseDialogFragment) {
                instantiate = obj
            }
            if (instantiate != null) {
                instantiate.onDismiss = EventDialogDismissCallback(6)
            }
            if (instantiate != null) {
                instantiate.show(childFragmentManager, "constellations")
                return
            }
            return
        } else {
            // Types other than card, puzzle and badge open nothing. Each intent carries "event" as
            // its source rather than the sourceTag passed in.
            val type = item.type
            if (type == EventType.CARD.type) {
                startActivityFromFragment(this, CardEventActivity.Companion.newIntent(activity, item, "event"))
                return
            } else if (type == EventType.PUZZLE.type) {
                val puzzleIntent = ModuleDetailLogTag.createPuzzleEventIntent(activity, item, "event")
                startActivityFromFragment(this, puzzleIntent)
                return
            } else if (type == EventType.BADGE.type) {
                val badgeIntent = BadgeEventActivity.Companion.newIntent(activity, item, "event")
                startActivityFromFragment(this, badgeIntent)
                return
            } else {
                return
            }
        }
    }

    fun onEventClick(item: EventItem, eventClickFrom: String) {
        val activity = activity ?: return
        // This is the same lock check as in openEvent, done here so that no ad is shown for a
        // blocked click.
        if (this.eventLockView.visibility == 0) {
            return
        }
        // Only these entry points may show an ad before opening the event
        val needAd = when (eventClickFrom) {
            "banner", "gif", "event", "guide" -> true
            "widget", "push", "news_page" -> false
            else -> false
        }
        // The ad path needs ads enabled, an allowed entry point and a ready loader. When it is
        // taken, this method returns without calling openEvent and hands the item and entry point
        // to the callback given to show. Otherwise the event opens at once; a "push" click, for
        // example, always skips the ad.
        if (AdState.adsEnabled && needAd) {
            val adManager = this.adManager
            if (adManager.adLoader.isReady(true)) {
                // Only a PaintingTaskListActivity host shows a loading indicator while the ad is
                // shown; other hosts show none.
                if (activity is PaintingTaskListActivity) {
                    activity
                } else {
                    null
                }?.showLoading()
                adManager.show(activity, EventActionCallback(activity, this, item, eventClickFrom))
                return
            }
        }
        openEvent(item, eventClickFrom)
    }

    /**
     * Visibility 8 is View.GONE; hideLoadingView does exactly the same.
     */
    fun hideLoading() {
        this.loadingView.visibility = 8
    }

    fun hideLoadingView() {
        this.loadingView.visibility = 8
    }

    fun bindEventCard(item: EventItem, isTheme: Boolean) {
        // isTheme true binds into clCardFirst and false into clThemeEventContainer. The same child
        // ids are looked up in either container, so both must contain them.
        val view: View = if (isTheme) this.clCardFirst else this.clThemeEventContainer
        val titleView: TextView = view.findViewById<AppCompatTextView>(ResourceIds.tv_title)
        val name = item.name ?: ""
        titleView.text = name
        val previewView = view.findViewById<AppCompatImageView>(ResourceIds.iv_preview)
        val durationView: TextView = view.findViewById<AppCompatTextView>(ResourceIds.tv_duration)
        val tagView = view.findViewById<AppCompatImageView>(ResourceIds.iv_event_tag)
        val stateView = view.findViewById<View>(ResourceIds.cl_state_in_progress)
        val eventItemClickListener = EventItemClickListener(this, item, isTheme)
        view.setOnClickListener(eventItemClickListener)
        // Themed cards show a start-to-end range, others only the start date. Calendar field 1 is
        // Calendar.YEAR, so every "<current year>/" in the end date is removed, while an end date
        // in another year keeps its year.
        durationView.text = if (isTheme) {
            val calendar = Calendar.getInstance()
            val year = calendar.get(1)
            // The current year is stripped from the end date
            getString(StringIds.string_dash_string, item.startDate, item.endDate.replace("$year/", "", false))
        } else {
            item.startDate
        }
        // The banner is only loaded when this check on the view's context passes; otherwise the
        // preview is left unchanged.
        if (com.facebook.appevents.g.y(previewView.context)) {
            Glide.with(previewView.context).load(item.banner).into(previewView)
        }
        if (isTheme) {
            tagView.setImageResource(DrawableIds3.bg_card_label)
            stateView.setBackgroundResource(DrawableIds3.bg_recommend_event_label)
        } else {
            tagView.setImageResource(DrawableIds3.bg_theme_label)
            stateView.setBackgroundResource(DrawableIds3.bg_first_theme_event_label)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val config = AppHelper.getConfig()
        // The default comes from the config's own default map and is cast to Boolean, so a missing
        // or non-Boolean default throws here. The flag is stored because onViewCreated and the
        // theme adapter depend on it.
        this.newEventUiEnabled = config.getBoolean("new_event_ui_enable", config.defaultValues.get("new_event_ui_enable") as Boolean)
        val layout = if (this.newEventUiEnabled) LayoutRes.fragment_new_event else LayoutRes.fragment_event
        return inflater.inflate(layout, container, false)
    }

    override fun onDestroy() {
        // Clears the shared source so it does not carry into the next page's log, releases the ad
        // manager, and unregisters the same networkListener instance that onViewCreated
        // registered.
        super.onDestroy()
        fromSource = null
        this.adManager.destroy()
        val activity = getActivity()
        if (activity != null) {
            AnalyticsLogger.unregisterListener(activity, this.networkListener)
        }
    }

    override fun onPause() {
        super.onPause()
        this.adManager.pause()
    }

    override fun onResume() {
        super.onResume()
        val activity = getActivity()
        if (activity != null) {
            this.adManager.resume(activity)
        }
    }

    override fun onStart() {
        super.onStart()
        this.startTimeMillis = System.currentTimeMillis()
        // The view model is only set in onViewCreated, so the reload is skipped if no view was
        // created. Otherwise events are reloaded each time the page starts.
        if (this.eventViewModel != null) {
            EventLoader.loadEvents(TaskTracker.eventLoader.value as EventLoader)
        }
    }

    override fun onStop() {
        super.onStop()
        // Integer division truncates, so 125,900 ms on screen is logged as "125".
        val durationSeconds = (System.currentTimeMillis() - this.startTimeMillis) / 1000
        AnalyticsLogger.logEvent(Bundle().apply {
            putString("total", durationSeconds.toString())
        }, "event_page_duration")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a host activity nothing is bound, and every lateinit view stays unset.
        val activity = activity ?: return
        AnalyticsLogger.registerListener(activity, this.networkListener)
        this.scrollView = view.findViewById<ScrollView>(ResourceIds.scroll_view)
        this.clCardEventContainer = view.findViewById<ConstraintLayout>(ResourceIds.cl_card_event_container)
        this.rvCardEventList = view.findViewById<RecyclerView>(ResourceIds.rv_card_event_list)
        this.clCardFirst = view.findViewById<ConstraintLayout>(ResourceIds.cl_card_event_first_container)
        this.ivCardEventMore = view.findViewById<AppCompatImageView>(ResourceIds.iv_card_event_more)
        this.clThemeEventContainer = view.findViewById<ConstraintLayout>(ResourceIds.cl_theme_event_container)
        this.rvThemeEventList = view.findViewById<RecyclerView>(ResourceIds.rv_theme_event_list)
        this.loadingView = view.findViewById<LoadingView>(ResourceIds.loading)
        this.eventLockView = view.findViewById<View>(ResourceIds.event_lock_view)
        val moreView: View = view.findViewById<AppCompatTextView>(ResourceIds.tv_more)
        moreView.setOnClickListener(CardHistoryClickListener(this, 0))
        val eventCardAdapter = EventCardAdapter(activity)
        eventCardAdapter.eventListener = HistoryEventController(this)
        this.cardAdapter = eventCardAdapter
        this.rvCardEventList.setAdapter(eventCardAdapter)
        // One span with orientation 0 (horizontal) makes each grid a single scrolling row.
        val linearLayoutManager = GridLayoutManager(activity, 1)
        linearLayoutManager.setOrientation(0)
        this.rvCardEventList.setLayoutManager(linearLayoutManager)
        this.ivCardEventMore?.setOnClickListener(CardHistoryClickListener(this, 1))
        val newEventUiEnabled = this.newEventUiEnabled
        val eventThemeAdapter = EventThemeAdapter(activity, newEventUiEnabled)
        eventThemeAdapter.eventListener = HistoryEventController(this)
        this.themeAdapter = eventThemeAdapter
        this.rvThemeEventList.setAdapter(eventThemeAdapter)
        val linearLayoutManager2 = GridLayoutManager(activity, 1)
        linearLayoutManager2.setOrientation(0)
        this.rvThemeEventList.setLayoutManager(linearLayoutManager2)
        AnalyticsLogger.logEvent(Bundle().apply {
            putString("from", fromSource ?: "tab")
        }, "TabEventPage_onCreate")
        // Both branches get the same EventViewModel2 and observe getAllEvents with the view's
        // lifecycle owner, so the observers stop when the view is destroyed. They differ in the
        // observer mode (1 for the old layout, 0 for the new) and in the extra views the new
        // layout wires.
        if (!this.newEventUiEnabled) {
            val activity2: Activity? = getActivity()
            if (activity2 != null) {
                val application: Application = activity2.getApplication()
                this.eventViewModel = ViewModelProvider(this, ViewModelFactory2(application)).get(EventViewModel2::class.java)
                val eventViewModel = this.eventViewModel
                val data = eventViewModel?.getAllEvents()
                if (data != null) {
                    data.observe(getViewLifecycleOwner(), EventListObserver(this, 1))
                }
            }
        } else {
            val activity3 = getActivity()
            if (activity3 != null) {
                val application2: Application = activity3.getApplication()
                this.eventViewModel = ViewModelProvider(this, ViewModelFactory2(application2)).get(EventViewModel2::class.java)
                view.findViewById<View>(ResourceIds.iv_puzzle_event_more).setOnClickListener(CardHistoryClickListener(this, 2))
                view.findViewById<View>(ResourceIds.tv_puzzle_more).setOnClickListener(CardHistoryClickListener(this, 3))
                val recommendContainer = view.findViewById<View>(ResourceIds.cl_recommend_event_first_container)
                // These recommend-card views exist only in the new layout branch and stay unset
                // under the old one.
                this.clRecommendEventContainer = recommendContainer
                this.tvTitle = recommendContainer.findViewById(ResourceIds.tv_title)
                this.ivTag = this.clRecommendEventContainer.findViewById(ResourceIds.iv_tag)
                this.ivPreview = this.clRecommendEventContainer.findViewById(ResourceIds.iv_preview)
                // This coroutine runs in the fragment's lifecycleScope, not the view's, so it is
                // cancelled only when the fragment itself is destroyed.
                lifecycleScope.launch { ObserveFragmentTask(this@EventFragment, activity3).run() }
                val eventViewModel2 = this.eventViewModel
                val data2 = eventViewModel2?.getAllEvents()
                if (data2 != null) {
                    data2.observe(getViewLifecycleOwner(), EventListObserver(this, 0))
                }
            }
        }
        this.eventLockView.setOnTouchListener(ViewTouchListener(9))
        val viewModel = this.viewModelLazy.value
        // The overlay starts visible (0) or gone (8), according to the lock view model checked
        // against the activity.
        this.eventLockView.setVisibility(if (viewModel.isEventLocked(activity)) 0 else 8)
        this.setupInsets(this.clCardEventContainer)
    }
    /**
     * All lateinit views are assigned in onViewCreated. Reading one earlier throws
     * UninitializedPropertyAccessException, which is why onSetup checks scrollView first.
     */
    lateinit var scrollView: ScrollView
    lateinit var clCardEventContainer: ConstraintLayout
    lateinit var rvCardEventList: RecyclerView
    lateinit var clCardFirst: ConstraintLayout
    var ivCardEventMore: AppCompatImageView? = null
    lateinit var clThemeEventContainer: ConstraintLayout
    lateinit var clRecommendEventContainer: View
    lateinit var tvTitle: AppCompatTextView
    lateinit var ivTag: AppCompatImageView
    lateinit var ivPreview: AppCompatImageView
    lateinit var rvThemeEventList: RecyclerView
    lateinit var loadingView: LoadingView
    lateinit var eventLockView: View
    var cardAdapter: EventCardAdapter? = null
    var themeAdapter: EventThemeAdapter? = null
    /**
     * Null until onViewCreated runs with a host activity; onStart and handleArguments skip their
     * work while it is null.
     */
    var eventViewModel: EventViewModel2? = null
    var newEventUiEnabled = false
    var startTimeMillis: Long = 0
    /**
     * The EventLockViewModel is created on first access to value, in onViewCreated, using the
     * store returned by the producer chain.
     */
    val viewModelLazy = createViewModelLazy(EventLockViewModel::class,
        ViewModelStoreProducer(2, OwnerProducer(this, 1)) as () -> ViewModelStore, null)
    /**
     * Read from TrackerHelper.adManager when the fragment is constructed. Its pause, resume and
     * destroy calls follow this fragment's lifecycle.
     */
    val adManager: AdManager = (TrackerHelper.adManager.value as AdManager)
    /**
     * isEventListChanged compares new lists against this list, and while it is empty every list
     * counts as changed.
     */
    val currentEvents = ArrayList<EventItem>()

    init {
        KotlinUtils.lazy(TaskRunner2(this, 20))
    }

    /**
     * A single instance is kept so that the unregister call in onDestroy matches the register call
     * in onViewCreated.
     */
    val networkListener = PrefsChangeDispatcher(this, 6)

    override fun onSetup() {
        if (!::scrollView.isInitialized) {
            return
        }
        // 33 is View.FOCUS_UP, so this scrolls to the top; the check above keeps a call made
        // before the view exists from throwing.
        scrollView.fullScroll(33)
    }

    /**
     * Handles navigation arguments. The subpage and target keys are removed at the end, so a
     * second call with the same bundle finds no subpage or push target, while key_from and
     * widget_id remain.
     */
    fun handleArguments() {
        val activity = getActivity() ?: return
        val arguments = getArguments()
        if (arguments != null) {
            // Shared with the observers below, which read the values later
            val sourceTag = Ref.ObjectRef<String>()
            // The source tag is the key_from argument, then the shared fromSource, then "event". A
            // targetValue then overrides both the tag and the subpage and forces "push".
            sourceTag.element = arguments.getString("key_from") ?: fromSource ?: "event"
            val keySubPage = Ref.ObjectRef<String?>()
            keySubPage.element = arguments.getString("key_move_to_subpage_key")
            val targetValue = arguments.getString("targetValue")
            if (targetValue != null) {
                sourceTag.element = "push"
                keySubPage.element = targetValue
            }
            val widgetId = arguments.getInt("widget_id", 0)
            val eventViewModel2 = this.eventViewModel
            if (eventViewModel2 != null) {
                // The current value of events is itself observed, with the activity as owner, so
                // these observers outlive the fragment's view. Both observers share the same Ref
                // holders and widget id (0 when absent), and differ only in the last mode
                // argument.
                val data = eventViewModel2.events.value
                if (data != null) {
                    data.observe(activity, ObserverAdapter(9, SubPageEventsCallback(keySubPage, widgetId, this, sourceTag, 0)))
                }
            }
            val eventViewModel3 = this.eventViewModel
            if (eventViewModel3 != null) {
                val data2 = eventViewModel3.specialEvents.value
                if (data2 != null) {
                    data2.observe(activity, ObserverAdapter(9, SubPageEventsCallback(keySubPage, widgetId, this, sourceTag, 1)))
                }
            }
            arguments.remove("key_move_to_subpage_key")
            arguments.remove("targetValue")
        }
    }

    /** The floating "buy coupon" button; this layout has none, so it stays null. */
    var buyCouponFloatButtonIV: View? = null
}
