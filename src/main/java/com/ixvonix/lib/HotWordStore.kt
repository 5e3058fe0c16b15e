package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.HotWord

/** The popular search words, shared by the search screens. */
object HotWordStore {
    /** The latest hot words from the server, empty until a list arrives. */
    @JvmField
    val hotWordsData = MutableLiveData<List<HotWord>>()

    /** Shown while no list has arrived. */
    @JvmField
    val defaultHotWords: List<HotWord> = ArrayList()
}
