package com.ixvonix.lib

import androidx.lifecycle.viewModelScope
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.request.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of the exhibition list request: publishes the pictures to display and stores them as
 * today's exhibition list (type 1). A failed request publishes null, which the page shows as
 * no list.
 */
internal class DiscoverExhibitionCallback(
    private val repository: PaintingTaskViewModel,
    private val forceRefresh: Boolean,
) : Callback<ResultData<PaintingTaskBriefList>> {

    override fun onResponse(
        call: Call<ResultData<PaintingTaskBriefList>>,
        response: Response<ResultData<PaintingTaskBriefList>>,
    ) {
        val list: List<PaintingTaskBrief>? = (response.body()?.data as PaintingTaskBriefList?)?.displayList
        repository.briefsLiveData.postValue(list)
        if (list != null) {
            // A forced refresh replaces today's stored list; otherwise it is the first of today.
            repository.viewModelScope.launch(Dispatchers.IO) {
                AbstractDecoder.saveDiscoverTaskListType1(
                    com.norsalix.art.database.PaintingDataBase.PROVIDER.getDatabase().getDiscoverDao(), list)
            }
        }
    }

    override fun onFailure(call: Call<ResultData<PaintingTaskBriefList>>, t: Throwable) {
        repository.briefsLiveData.postValue(null)
    }
}
