/*
 * Calls showShareFailure with the fragment's activity; apply only scopes the call to the
 * companion.
 */
package com.ixvonix.lib

class ShowFragmentCoroutine(val fragment : ConstellationFinishDialog) {
    suspend fun run() {
        ConstellationsDialog.Companion.apply {
            ShareDownloadHelper.showShareFailure(fragment.activity)
        }
    }
}
