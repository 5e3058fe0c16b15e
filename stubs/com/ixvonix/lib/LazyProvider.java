// Stand-in for Firebase components' Provider (an SDK internal): gives its value, null when absent.
package com.ixvonix.lib;

public class LazyProvider {
    public Object get() {
        return null;
    }
}
