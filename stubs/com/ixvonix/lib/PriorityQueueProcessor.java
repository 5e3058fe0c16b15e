// Stand-in for Fetch2's com.tonyodev.fetch2.helper.PriorityListProcessor (the library is not served).
package com.ixvonix.lib;

public abstract class PriorityQueueProcessor {
    public abstract boolean isActive();
}
