/*
 * Fragment that shows a swipe-to-refresh news list. On view creation it fills the adapter with ten
 * placeholder rows and then decides whether an event lock covers the page. The lock can show only
 * when whole days since install are zero or less and the finished-task count is below the
 * remote-config unlock quantity. Only when the lock is hidden does it observe the view model's
 * news list. The adapter's read and claimed lists are synced on pause and before item actions.
 */
package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norsalix.art.PaintingApplication
import com.norsalix.art.R
import com.norsalix.art.model.NewsInfo
import org.json.JSONObject
import com.ixvonix.lib.RemoteConfigManager2 as ConfigManager
import java.util.ArrayList
import java.util.LinkedHashSet

class NewsFragment : BaseFragment() {

    @JvmField var recyclerView: RecyclerView? = null
    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    private lateinit var eventLockView: View
    var newsAdapter: NewsListAdapter? = null

    private val newsViewModel by viewModels<NewsViewModel>()
    private val unlockViewModel by viewModels<EventLockViewModel>()
    @JvmField
    val visibleNewsIds = LinkedHashSet<String>()
    private var hasLoaded: Boolean = false
    @JvmField
    var newsKey = ""

    /** Set once the list has been scrolled to the news item named by "news_key". */
    @JvmField
    var hasScrolledToTarget = false

    private val clickListener = NewsClickListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment itself as lifecycle owner, not viewLifecycleOwner, so the
        // observer outlives view recreation.
        ViewModelProvider(this)[ProcessingTaskSetViewModel::class.java].processingTaskSet.observe(this, ObserverWrapper(15, NewsListLoadCallback(this, 0)))
        // A missing argument leaves newsKey empty.
        newsKey = arguments?.getString("news_key") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_news_module, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity ?: return
        recyclerView = view.findViewById(R.id.rv_news_list)
        newsAdapter = NewsListAdapter(activity, clickListener)
        val app = activity.application
        val viewModelProvider = ViewModelProvider(this, ViewModelFactory2(app))
        val eventViewModel = viewModelProvider[EventViewModel2::class.java]

        swipeRefreshLayout = view.findViewById(R.id.refresh_layout)
        swipeRefreshLayout?.setOnRefreshListener {
            newsViewModel.refresh(false)
        }

        newsViewModel.apply {
            // Every placeholder has id "invalid_id" and the current time in seconds, so the list
            // shows ten rows before real data is observed.
            val dummyList = ArrayList<NewsInfo>()
            for (i in 0..9) {
                val time = System.currentTimeMillis() / 1000
                dummyList += NewsInfo("invalid_id", time)
            }
            newsAdapter?.items?.apply {
                clear()
                addAll(dummyList)
                newsAdapter?.notifyDataSetChanged()
            }
        }


        recyclerView?.adapter = newsAdapter

        eventLockView = view.findViewById(R.id.event_lock_view)
        eventLockView.setOnTouchListener(ViewTouchListener(10))
        var lockVisibility = View.VISIBLE
        // Integer division truncates, e.g. 30 hours since install gives 1 and skips the lock,
        // while 10 hours gives 0 and checks the quota.
        if (((System.currentTimeMillis() - PaintingApplication.installTime()) / 86400000).toInt() <= 0) {
            val finishedCount = AnalyticsLogger.getStringSet(activity, "prefTaskFinishIdSet").size
            val config = ConfigManager.getInstance(activity)
            val unlockConfig = config.getString("NewsPage_unlock", config.defaults["NewsPage_unlock"] as String)
            var unlockQuantity = 1
            try {
                // Example: unlock_quantity 3 with one finished task shows 2 in the description and
                // keeps the lock visible.
                unlockQuantity = JSONObject(unlockConfig).getInt("unlock_quantity")
            } catch (e: Exception) {
                // a malformed config keeps the default quantity
            }
            val descView = view.findViewById<TextView>(R.id.tv_unlock_desc)
            // The shown number can be zero or negative, but in those cases the next check hides
            // the lock.
            descView.text = activity.getString(R.string.unlock_news_desc, unlockQuantity - finishedCount)
            if (finishedCount >= unlockQuantity) {
                lockVisibility = View.GONE
            }
        } else {
            lockVisibility = View.GONE
        }
        eventLockView.visibility = lockVisibility

        // While locked, no news data replaces the placeholders.
        if (eventLockView.visibility != View.VISIBLE) {
            newsViewModel.newsList.apply {
                observe(viewLifecycleOwner, ObserverWrapper(15, NewsListLoadCallback(this@NewsFragment, 1)))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        newsAdapter?.syncPrefLists()
    }

    override fun onSetup() {
        recyclerView?.scrollToPosition(0)
    }

    /** Brings the news item at position to the top of the list; smooth scrolls animate there. */
    fun scrollToNews(position: Int, smooth: Boolean) {
        val list = recyclerView ?: return
        if (smooth) {
            list.smoothScrollToPosition(position)
        } else {
            // With offset 0 the item lands at the top, whereas scrollToPosition only brings it
            // into view.
            val manager = list.layoutManager
            if (manager is androidx.recyclerview.widget.LinearLayoutManager) {
                manager.scrollToPositionWithOffset(position, 0)
            } else {
                list.scrollToPosition(position)
            }
        }
    }

    companion object {

        @JvmField
        val TAG = NewsFragment::class.java.simpleName
    }


    /** The fragment's event-lock view model, as a lazy for the click listener. */
    @JvmField
    val eventLockViewModel: Lazy<EventLockViewModel> = viewModels()

    /** Saves the adapter's read/claimed lists before a click action that may leave the screen. */
    fun onItemActionStarted() {
        newsAdapter?.syncPrefLists()
    }

}
