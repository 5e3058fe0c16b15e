/*
 * Receives an ad load's data, its failure, or its completion with a wrapper.
 */
package com.ixvonix.lib;

public interface LoadCallback {
    void onData(Object obj, AdEntry adEntry);

    void onFail();

    void onLoaded(AdEntry adEntry, CallbackWrapper callbackWrapper);
}
