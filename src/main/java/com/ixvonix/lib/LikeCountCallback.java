package com.ixvonix.lib;

import com.norsalix.art.request.ResultData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a like upload. The list has already shown the like, so the answer is only logged;
 * kind 1 is a news item's like.
 */
public final class LikeCountCallback implements Callback<ResultData<Object>> {
    public final int kind;

    public LikeCountCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ResultData<Object>> call, Response<ResultData<Object>> response) {
        com.facebook.appevents.i.c("p73", "uploadNewsLikeCount code=" + response.code());
    }

    @Override
    public void onFailure(Call<ResultData<Object>> call, Throwable throwable) {
        com.facebook.appevents.i.D("p73", "uploadNewsLikeCount.onFailure", throwable);
    }
}
