// Stand-in for Fetch2's com.tonyodev.fetch2.fetch.FetchImpl (the library is not served; renamed in
// the app's package): the core parts of a Fetch instance.
package com.ixvonix.lib;

public class FetchModule {
    public final Core core;

    public FetchModule(FetchHandler handler) {
        this.core = new Core(handler);
    }

    public static final class Core {
        public final FetchHandler handler;

        public Core(FetchHandler handler) {
            this.handler = handler;
        }
    }
}
