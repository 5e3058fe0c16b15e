/*
 * Starts a Retrofit request for the banners when a refresh is allowed; both callbacks write their
 * outcome into the same bannerList.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.banner.BannerInfoList
import com.norsalix.art.request.ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The gallery's banner list: loading, then the banners from the server or an error. A refresh
 * that is not forced keeps banners already loaded.
 */
class BannerListViewModel(application: Application) : AndroidViewModel(application) {

    val bannerList = MutableLiveData<TaskResult>()

    fun refreshBanners(force: Boolean) {
        val current = bannerList.value
        // A request already in flight blocks every refresh, so two requests never overlap; after a
        // success only force=true goes ahead, while after an error any refresh does.
        if (current != null && (current.status == LoadState.LOADING || (!force && current.status == LoadState.SUCCESS))) {
            return
        }
        // Keeps the previous banners as data while loading, so they stay on screen.
        bannerList.value = TaskResult(LoadState.LOADING, current?.data, null)
        ApiClientProvider.INSTANCE.getApi().getBannerList().enqueue(object : Callback<ResultData<BannerInfoList>> {
            override fun onResponse(call: Call<ResultData<BannerInfoList>>, response: Response<ResultData<BannerInfoList>>) {
                val body = response.body()
                if (body == null) {
                    // Retrofit's body() is null for a non-2xx response, so such a response also
                    // lands here and clears the data.
                    bannerList.value = TaskResult(LoadState.ERROR, null, "Null request response")
                } else {
                    bannerList.value = TaskResult(LoadState.SUCCESS, body.data, null)
                }
            }

            override fun onFailure(call: Call<ResultData<BannerInfoList>>, t: Throwable) {
                bannerList.value = TaskResult(LoadState.ERROR, null, t.message)
            }
        })
    }
}
