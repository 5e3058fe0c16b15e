// Stand-in for Fetch2's enqueue result (Fetch2 is not served): the request that was enqueued and
// the error, if the enqueue failed.
package com.ixvonix.lib;

public class EnqueueResult {
    public Object request;
    public Throwable error;
}
