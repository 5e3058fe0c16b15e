package com.ixvonix.lib;

import com.norsalix.art.model.HotWordList;
import com.norsalix.art.request.ResultData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the popular search words request (kind 0): the server's words become
 * HotWordStore.hotWordsData, which the search screen lists under Popular searches.
 */
public final class HotWordsCallback implements Callback<ResultData<HotWordList>> {
    public final int kind;

    public HotWordsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ResultData<HotWordList>> call, Response<ResultData<HotWordList>> response) {
        ResultData<HotWordList> body = response.body();
        HotWordList list = body != null ? (HotWordList) body.data : null;
        if (list != null && list.hotWords != null) {
            HotWordStore.hotWordsData.postValue(list.hotWords);
        }
    }

    @Override
    public void onFailure(Call<ResultData<HotWordList>> call, Throwable throwable) {
        com.facebook.appevents.i.D("xt1", "refreshHotWords.onFailure", throwable);
    }
}
