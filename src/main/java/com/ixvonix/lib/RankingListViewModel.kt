/*
 * Two requests feed two LiveData. loadRankings sets the server's list into rankingItems.
 * rankingTasks follows HomeAdModel.ranking.selected: for each new key, loadTasks starts a request
 * and returns a holder that its answer fills. The callbacks assign value directly, which depends
 * on Retrofit on Android delivering callbacks on the main thread.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.RankingItem
import com.norsalix.art.model.RankingList
import com.norsalix.art.model.RankingTaskList
import com.norsalix.art.request.ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The ranking tab's data: the rankings the content server lists (rankingItems, asked for once when
 * the model is made) and the pictures of the ranking picked in the tab (rankingTasks, asked for
 * each time HomeAdModel.ranking changes). A failed request leaves the list as it was.
 */
class RankingListViewModel(application: Application) : AndroidViewModel(application) {

    val rankingItems = MutableLiveData<List<RankingItem>>()

    /**
     * switchMap stops following the previous key's holder, so a late answer for a ranking no
     * longer picked is not shown. Observers get nothing new until the new key's request answers.
     */
    val rankingTasks: LiveData<List<PaintingTaskBrief>> =
        Transformations.switchMap(HomeAdModel.ranking.selected) { key -> loadTasks(key) }

    init {
        // The model asks once when it is made, and RankingIdleHandler kind 1 asks again if nothing
        // has arrived yet.
        loadRankings()
    }

    fun loadRankings() {
        ApiClientProvider.INSTANCE.getApi().getLeaderboardList().enqueue(object : Callback<ResultData<RankingList>> {
            override fun onResponse(call: Call<ResultData<RankingList>>, response: Response<ResultData<RankingList>>) {
                // A missing body, missing data or missing list returns here, so observers keep the
                // old value.
                val list = (response.body()?.data as RankingList?)?.rankingList ?: return
                rankingItems.value = list
            }

            override fun onFailure(call: Call<ResultData<RankingList>>, t: Throwable) {
                LogHelper.warn("RankingListViewModel", "ranking list: ${t.message}")
            }
        })
    }

    private fun loadTasks(key: String): LiveData<List<PaintingTaskBrief>> {
        val result = MutableLiveData<List<PaintingTaskBrief>>()
        ApiClientProvider.INSTANCE.getApi().getLeaderboard(key).enqueue(object : Callback<ResultData<RankingTaskList>> {
            override fun onResponse(call: Call<ResultData<RankingTaskList>>, response: Response<ResultData<RankingTaskList>>) {
                val tasks = (response.body()?.data as RankingTaskList?)?.resources ?: return
                result.value = tasks
            }

            override fun onFailure(call: Call<ResultData<RankingTaskList>>, t: Throwable) {
                LogHelper.warn("RankingListViewModel", "ranking $key: ${t.message}")
            }
        })
        // The holder is returned empty and gets its value only when the request succeeds; on
        // failure it never gets one.
        return result
    }
}
