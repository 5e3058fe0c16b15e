/*
 * Attaches an observer to the fragment's event LiveData, tied to its view lifecycle owner, and
 * does nothing if the view owner, view model or LiveData is missing.
 */
package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity

class ObserveFragmentTask(
    private val fragment: EventFragment,
    private val hostActivity: FragmentActivity
) {
    suspend fun run() {
        val owner = fragment.viewLifecycleOwnerLiveData.value ?: return
        val vm = fragment.eventViewModel ?: return
        val liveData = vm.eventData
        if (liveData != null) {
            val observer = com.facebook.login.q(26, fragment, hostActivity)
            liveData.observe(owner, ObserverWrapper(9, observer))
        }
    }
}
