/*
 * Tracks whether any network offers internet access. The constructor registers a callback for
 * internet-capable networks at once, and shutdown unregisters it. checkNetworks recomputes the
 * state, taking one network's state from the caller, and writes the result to the listener's
 * ConnectivityCallbacks. isActive answers the same question on demand from the current
 * capabilities.
 */
package com.ixvonix.lib;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public final class NetworkConnectivityMonitor implements Terminable {
    public final ConnectivityManager connectivityManager;
    public final ConnectivityListener listener;

    public final NetworkCallbackAdapter networkCallback;

    public NetworkConnectivityMonitor(ConnectivityManager connectivityManager, ConnectivityListener listener) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;
        this.networkCallback = new NetworkCallbackAdapter(this, 0);
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        connectivityManager.registerNetworkCallback(request, networkCallback);
    }

    /**
     * The network net is not queried: when candidateState is true it counts as connected at once,
     * and when it is false it is skipped so only the other networks decide.
     */
    public static void checkNetworks(
            NetworkConnectivityMonitor monitor, Network net, boolean candidateState) {
        boolean isConnected = false;
        for (Network network : monitor.connectivityManager.getAllNetworks()) {
            if (Intrinsics.areEqual(network, net)) {
                if (candidateState) {
                    isConnected = true;
                    break;
                }
                continue;
            }
            NetworkCapabilities capabilities = monitor.connectivityManager.getNetworkCapabilities(network);
            // isConnected is overwritten on each pass, but the loop stops at the first true, so
            // the result is true only when some network qualifies; no networks at all gives false.
            isConnected = capabilities != null
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            if (isConnected) {
                break;
            }
        }
        // listener must be a ConnectivityCallbacks, or this cast throws ClassCastException.
        ConnectivityCallbacks callbacks = (ConnectivityCallbacks) monitor.listener;
        // Once the referenced target is gone the callbacks shut down instead of recording the state.
        if (callbacks.targetRef.get() != null) {
            callbacks.online = isConnected;
        } else {
            callbacks.shutdown();
        }
    }

    @Override
    public boolean isActive() {
        boolean hasNetwork = false;
        for (Network n : connectivityManager.getAllNetworks()) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(n);
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                hasNetwork = true;
                break;
            }
        }
        return hasNetwork;
    }

    @Override
    public void shutdown() {
        // Unregistering a callback that is not registered throws IllegalArgumentException, so this
        // must run only once per monitor.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
