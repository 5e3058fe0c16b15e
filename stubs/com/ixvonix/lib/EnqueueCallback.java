// Stand-in for Fetch2's com.tonyodev.fetch2core.Func (the library is not served; renamed in the
// app's package): receives one result.
package com.ixvonix.lib;

public interface EnqueueCallback<R> {
    void call(R result);
}
