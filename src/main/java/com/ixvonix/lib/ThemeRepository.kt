package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.ThemeInfo
import com.norsalix.art.request.ResultData
import retrofit2.Callback

/**
 * One theme's details (a ThemeInfo) as a TaskResult in [themeLiveData], loaded from the server
 * when the repository is made and again on [update]. One repository per theme id is kept in
 * [liveDataCache], so every screen of a theme shares its data.
 */
class ThemeRepository(val themeId: String) : ThemeResource {

    @JvmField
    val themeLiveData = MutableLiveData<TaskResult>()

    /** The same live data as [themeLiveData], as MultiCallback's theme kind posts to it. */
    override fun getLiveData(): MutableLiveData<TaskResult> = themeLiveData

    init {
        update(true)
    }

    /**
     * Requests the theme again; with showLoading a LOADING result is posted first, otherwise the
     * last result stays visible until the new one arrives. The answer (or the failure) is posted
     * by ErrorCallbackHolder's theme kind.
     */
    @Suppress("UNCHECKED_CAST")
    fun update(showLoading: Boolean) {
        if (showLoading) {
            themeLiveData.postValue(TaskResult(LoadState.LOADING, null, null))
        }
        ApiClientProvider.instance.getApi().getThemeInfo(themeId)
            .enqueue(ErrorCallbackHolder(KIND_THEME, this, MultiCallback(this, 17)) as Callback<ResultData<ThemeInfo>>)
    }

    companion object {
        /** ErrorCallbackHolder's kind for a theme request (its last kind). */
        private const val KIND_THEME = 11

        @JvmField
        val liveDataCache = HashMap<String, ThemeRepository>()
    }
}
