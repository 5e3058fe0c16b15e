package com.ixvonix.lib;

import io.reactivex.SingleEmitter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Hands the answer of an enqueued request on to a Single's emitter: the body of a successful
 * response as the value, anything else as the error. kind says which request it serves
 * (6: the country configuration).
 */
public final class ApiCallback<T> implements Callback<T> {
    public final SingleEmitter<T> emitter;
    public final int kind;

    public ApiCallback(SingleEmitter<T> emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            emitter.onSuccess(body);
        } else {
            emitter.tryOnError(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        emitter.tryOnError(t);
    }
}
