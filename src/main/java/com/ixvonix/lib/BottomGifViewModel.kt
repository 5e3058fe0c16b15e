package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The gallery's bottom-left GIF player data: the GIF list loaded from the server (loading, then
 * the list or an error), reloaded on request.
 */
class BottomGifViewModel(application: Application) : AndroidViewModel(application) {
    private val loader = GifListViewModel()

    val gifData: MutableLiveData<*> = loader.gifLiveData

    fun refreshGif(force: Boolean) {
        loader.loadGifs(force)
    }
}
