// Stand-in for Fetch2's com.tonyodev.fetch2.fetch.ListenerCoordinator (the library is not served):
// hands download events of one namespace to its listeners on the ui handler.
package com.ixvonix.lib;

import android.os.Handler;

public class ListenerCoordinator {
    public final String namespace;
    public final Object groupInfoProvider;
    public final Object downloadProvider;
    public final Handler uiHandler;

    public ListenerCoordinator(String namespace, Object groupInfoProvider, Object downloadProvider, Handler uiHandler) {
        this.namespace = namespace;
        this.groupInfoProvider = groupInfoProvider;
        this.downloadProvider = downloadProvider;
        this.uiHandler = uiHandler;
    }

    /** The listener that hands each event on to the namespace's listeners; none are added here. */
    public final MainListener mainListener = new MainListener();

    public static final class MainListener {
        public void onWaitingNetwork(com.tonyodev.fetch2.Download download) {
        }
    }
}
