package com.ixvonix.lib

import com.norsalix.art.activity.SearchActivity

/**
 * Runs once the loading animation may hide, picked by kind. Kind 1: the search screen shows the
 * list or the error view it was told to.
 */
class LoadingHiddenListener(val owner: Any?, val isError: Boolean, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> (owner as SearchActivity).updateErrorState(isError)
        }
    }
}
