package com.ixvonix.lib;

import com.norsalix.art.request.ResultData;
import com.norsalix.art.tasklist.LibraryTaskList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The library screen's task list of one key; hours is the hourly cache key. */
public interface LibraryApi {
    @GET("coloring/getLibraryTaskList")
    Call<ResultData<LibraryTaskList>> getLibraryTaskList(@Query("key") String key, @Query("hours") int hours);
}
