package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/**
 * Selections the main screen's pages share: ranking is the ranking picked in the ranking tab (its
 * pictures are loaded for it, RankingListViewModel.rankingTasks); primary the list the library
 * shows. refresh hands the current selection on again, so what follows it reloads.
 */
object HomeAdModel {
    @JvmField
    val primary = Selection()

    @JvmField
    val ranking = Selection()

    class Selection {
        val selected = MutableLiveData<String>()

        /** Picks key; the same key again is handed on only when force is set. */
        fun select(key: String, force: Boolean) {
            if (force || selected.value != key) {
                selected.value = key
            }
        }

        fun refresh() {
            selected.value?.let { selected.value = it }
        }
    }
}
