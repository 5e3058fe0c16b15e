package com.ixvonix.lib;

/**
 * Listener of an {@link AdLoadManager}: told which ad of its units loaded, or that none could.
 */
public interface AdLoadCallback {
    /** Shows the ad of the unit, reporting to the callback. */
    void onShow(AdUnit adUnit, CallbackWrapper callbackWrapper);

    /** The unit has loaded this ad. */
    void onLoaded(Object ad, AdUnit adUnit);

    /** No unit could load an ad. */
    void onFail();
}
