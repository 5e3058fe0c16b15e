/*
 * Retrofit interface that fetches one page of the daily coloring list for a given day, page number
 * and page size.
 */
package com.norsalix.art.request

import com.norsalix.art.model.DailyItemList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ColorApi {

    @GET("coloring/getDailyList/version/4")
    fun getDailyList(@Query("beforeDay") todaySix: String, @Query("pageNum") page: Int, @Query("pageSize") pageSize: Int): Call<ResultData<DailyItemList>>

}
