package com.ixvonix.lib;

/**
 * Observer of a completable job: told when it is subscribed, and then either that it completed or
 * that it failed.
 */
public interface CompletionObserver {
    void onSubscribe(ResultCallback3 subscription);

    void onComplete();

    void onError(Throwable error);
}
