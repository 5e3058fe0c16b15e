package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** Tells watching screens that an unlock was granted (true for a permanent one, false for a limited pass). */
object PermanentUnlockEvent {
    @JvmField
    val unlockLiveData = MutableLiveData<Boolean>()

    @JvmStatic
    fun onPermanentUnlock(permanent: Boolean) {
        unlockLiveData.postValue(permanent)
    }
}
