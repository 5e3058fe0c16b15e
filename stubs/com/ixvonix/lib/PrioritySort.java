// Stand-in for Fetch2's com.tonyodev.fetch2.PrioritySort (the library is not served; renamed in the
// app's package): the order queued downloads start in.
package com.ixvonix.lib;

public enum PrioritySort {
    ASC, DESC
}
