package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.request.ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The tasks of one daily card (key, with its card tag): loading, then the card's list from the
 * server or an error. The list loads when the model is made and again on each refresh.
 */
class DailyDetailViewModel(application: Application, val key: String, val tag: Int) : AndroidViewModel(application) {

    val taskList = MutableLiveData<TaskResult>()

    init {
        refresh()
    }

    fun refresh() {
        val current = taskList.value
        if (current != null && current.status == LoadState.LOADING) {
            return
        }
        taskList.value = TaskResult(LoadState.LOADING, current?.data, null)
        ApiClientProvider.INSTANCE.getApi().getTaskList(key, 1, PAGE_SIZE)
            .enqueue(object : Callback<ResultData<PaintingTaskBriefList>> {
                override fun onResponse(
                    call: Call<ResultData<PaintingTaskBriefList>>,
                    response: Response<ResultData<PaintingTaskBriefList>>,
                ) {
                    val list = response.body()?.data as PaintingTaskBriefList?
                    taskList.value = if (list == null) {
                        TaskResult(LoadState.ERROR, null, "Null request response")
                    } else {
                        TaskResult(LoadState.SUCCESS, list.fullList, null)
                    }
                }

                override fun onFailure(call: Call<ResultData<PaintingTaskBriefList>>, t: Throwable) {
                    taskList.value = TaskResult(LoadState.ERROR, null, t.message)
                }
            })
    }

    companion object {
        /** A daily card holds a few dozen pictures; one page takes them all. */
        const val PAGE_SIZE = 100
    }
}
