package com.ixvonix.lib;

/** A callback handed the result of an enqueued download request (the Fetch "Func" of a request). */
public interface RequestFunc {
    void call(Object result);
}
