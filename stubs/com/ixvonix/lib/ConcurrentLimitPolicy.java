// Stand-in for Fetch2's setting of how many downloads run at once (the library is not served;
// renamed in the app's package). The app only passes it on.
package com.ixvonix.lib;

public class ConcurrentLimitPolicy {
}
