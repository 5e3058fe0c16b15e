/*
 * Callback reporting a string when signal collection succeeds or fails.
 */
package com.ixvonix.lib;

public interface SignalsCollectionListener {

    void onSignalsCollected(String str);

    void onSignalsCollectionFailed(String str);

}
