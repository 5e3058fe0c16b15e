/*
 * Four callbacks for a stream consumer: its subscription, each item, an error and completion.
 */
package com.ixvonix.lib;

public interface Subscriber {

    void onSubscribe(ResultCallback3 subscription);

    void onNext(Object item);

    void onError(Throwable t);

    void onComplete();
}
