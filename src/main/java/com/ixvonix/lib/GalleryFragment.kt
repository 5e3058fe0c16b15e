package com.ixvonix.lib

import androidx.fragment.app.Fragment
import com.norsalix.art.tasklist.LibraryTaskData

/**
 * The gallery page a GIF click acts on (TaggedClickListener kind 16): the page opens the GIF's
 * task, link, event or promoted app, and knows its badge quests and library categories.
 */
abstract class GalleryFragment : Fragment() {
    abstract val badgeQuestList: List<LibraryTaskData>
    abstract val libraryTaskDataList: List<LibraryTaskData>?

    abstract fun openGifTask()
    abstract fun openUrl(url: String?)
    abstract fun openEvent(key: String?, from: String)
    abstract fun showAppTransfer(
        title: String?, packageName: String?, image: String?, brief: String?, description: String?,
        from: String, order: Int, id: String
    )
    abstract fun scrollToCategory(index: Int)

    companion object {
        @JvmStatic
        fun openGifTask(fragment: GalleryFragment) = fragment.openGifTask()

        @JvmStatic
        fun openUrl(fragment: GalleryFragment, url: String?) = fragment.openUrl(url)

        @JvmStatic
        fun openEvent(fragment: GalleryFragment, key: String?, from: String) = fragment.openEvent(key, from)
    }
}
