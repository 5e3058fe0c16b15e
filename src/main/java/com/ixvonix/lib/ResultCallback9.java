package com.ixvonix.lib;

/**
 * A ResultCallback whose implementations name the error case onFailure: a load's value arrives in
 * onSuccess, the error that stopped it in onFailure.
 */
public interface ResultCallback9 extends ResultCallback<Object> {
    @Override
    void onSuccess(Object result);

    void onFailure(Throwable error);

    @Override
    default void onError(Throwable error) {
        onFailure(error);
    }
}
