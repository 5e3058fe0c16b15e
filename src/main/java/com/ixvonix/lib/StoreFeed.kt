/*
 * Holds a feed view model with its factory, and a paged adapter that shows each picture address as
 * an image. The factory hands its four arguments unchanged to a new FeedsViewModel for any
 * requested class. The adapter loads each item with Glide into a plain ImageView and calls its
 * auto-scroll listener whenever a non-empty list is submitted.
 */
package com.ixvonix.lib

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * The pictures the store shows scrolling by (the discount variants' feed of a media id); pages of
 * pageSize picture addresses arrive in [getFeeds] as a Resource. No feed server exists for this
 * build, so no page arrives.
 */
class FeedsViewModel(
    val application: Application,
    val mediaId: String,
    val source: String,
    val pageSize: Int
) : ViewModel() {
    private val feeds = MutableLiveData<Resource<PagedList<String>>>()

    /**
     * Exposed only as LiveData, so values can be posted only from inside the view model.
     */
    fun getFeeds(): LiveData<Resource<PagedList<String>>> = feeds
}

class FeedsViewModelFactory(
    private val application: Application,
    private val mediaId: String,
    private val source: String,
    private val pageSize: Int
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FeedsViewModel(application, mediaId, source, pageSize) as T
}

/** Shows the store's feed pictures (their addresses); tells its listener when a page arrived. */
class StoreFeedAdapter(private val context: Context) :
    PagedListAdapter<String, StoreFeedAdapter.Holder>(DIFF) {

    interface AutoScrollListener {
        fun onItemsLoaded()
    }

    var autoScrollListener: AutoScrollListener? = null

    class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val imageView = ImageView(context)
        /**
         * Width follows the loaded picture, while the height fills the parent's row.
         */
        imageView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT
        )
        return Holder(imageView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Glide ties the request to the view, so a recycled holder's earlier load is replaced by
        // this one.
        Glide.with(holder.imageView).load(getItem(position)).into(holder.imageView)
    }

    override fun onCurrentListChanged(previousList: PagedList<String>?, currentList: PagedList<String>?) {
        // Null or empty lists don't notify; every non-empty change does, not just the first, and
        // nothing happens while no listener is set.
        if (currentList != null && currentList.isNotEmpty()) {
            autoScrollListener?.onItemsLoaded()
        }
    }

    companion object {
        /**
         * Addresses are compared by string equality, so one address counts as the same item with
         * unchanged contents.
         */
        private val DIFF = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
