package com.ixvonix.lib;

/**
 * A hook told when stored free VIP time is redeemed (AbstractDecoder.sharedInstance holds it; none
 * is set by default).
 */
public interface Callback2 {
    void onCallback();
}
